// Stand-in for media3's MediaMetadata: only the empty metadata is used.
package app.core;

public final class MetadataInfo {
    public static final MetadataInfo EMPTY = new MetadataInfo();
}
