/*
 * An image error callback that picks one of two shared flags by usePrimary, which is fixed at
 * construction, and sets that flag to true. It ignores the error itself, and nothing here resets
 * either flag.
 */
package app.core;

/** On an image load error, marks the image in use as failed: the episode's own, or the series' fallback. */
public final class EpisodeImageErrorHandler implements UnaryCallback {
    public final boolean usePrimary;
    public final WritableState primaryFailed;
    public final WritableState fallbackFailed;

    public EpisodeImageErrorHandler(boolean usePrimary, WritableState primaryFailed, WritableState fallbackFailed) {
        this.usePrimary = usePrimary;
        this.primaryFailed = primaryFailed;
        this.fallbackFailed = fallbackFailed;
    }

    @Override
    public Object invoke(Object error) {
        (usePrimary ? primaryFailed : fallbackFailed).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
