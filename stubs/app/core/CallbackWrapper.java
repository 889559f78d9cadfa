package app.core;

/** Stands in for androidx.core's insets listener that a view's animation-callback tag holds. */
public class CallbackWrapper {
    public final InsetsAnimationCallback callback;

    public CallbackWrapper(InsetsAnimationCallback callback) {
        this.callback = callback;
    }
}
