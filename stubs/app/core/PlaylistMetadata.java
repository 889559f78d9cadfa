// Stand-in for media3's playlist MediaMetadata.
package app.core;

public final class PlaylistMetadata {
}
