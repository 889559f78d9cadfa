/*
 * Wraps a seek action so the interaction callback always runs first. The step is passed through as
 * given, and the seek's own result is returned unchanged.
 */
package app.core;

/** The seek bar's step back (kind 1) or forward (kind 2): tells the overlay of the use, then seeks by the step it is given. */
public final class SeekAction2 implements UnaryAction {
    public final int kind;
    public final Action2 onInteraction;
    public final UnaryAction seek;

    public SeekAction2(int kind, Action2 onInteraction, UnaryAction seek) {
        this.kind = kind;
        this.onInteraction = onInteraction;
        this.seek = seek;
    }

    @Override
    public Object invoke(Object stepMs) {
        onInteraction.invoke();
        return seek.invoke(stepMs);
    }
}
