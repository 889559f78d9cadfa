package app.core;

/**
 * Stands in for androidx.core's WindowInsetsAnimationCompat.Callback: told of each insets animation
 * frame (onProgress, which may change the insets its view's children get) and of its end; insets are
 * the ones given at the start.
 */
public abstract class InsetsAnimationCallback {
    public WindowInsetsWrapper insets;

    /**
     * Unlike androidx, no running-animations list is passed.
     */
    public abstract WindowInsetsWrapper onProgress(WindowInsetsWrapper insets);

    public void onEnd(AnimationEnd animation) {
    }
}
