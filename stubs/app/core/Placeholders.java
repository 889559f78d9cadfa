// Stand-in for the holder of media3's default MediaItem.DrmConfiguration.Builder, typed as Placeholder.
package app.core;

public final class Placeholders {
    public static final Placeholder DEFAULT = new Placeholder();

    private Placeholders() {}
}
