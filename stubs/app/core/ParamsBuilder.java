// Stand-in for media3's MediaItem.LiveConfiguration.Builder under the name MediaItem2 uses.
package app.core;

public final class ParamsBuilder extends PlaybackParamsBuilder {
}
