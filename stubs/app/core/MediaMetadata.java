// Stand-in for media3's MediaMetadata (title and artwork of an item).
package app.core;

public final class MediaMetadata {
}
