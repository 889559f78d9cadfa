/*
 * Runs a skip button's click as an Action2. It first calls the interaction callback, then calls
 * the seek callback with 10_000L and returns that callback's result.
 */
package app.core;

/**
 * The Rewind (kind 1) and Forward (kind 0) buttons: tell the overlay of the use, then hand the
 * button's seek callback (the backward one for Rewind, the forward one for Forward) 10 s.
 */
public final class SkipAction implements Action2 {
    public final int kind;
    public final Action2 onInteraction;
    public final UnaryAction seek;

    public SkipAction(int kind, Action2 onInteraction, UnaryAction seek) {
        this.kind = kind;
        this.onInteraction = onInteraction;
        this.seek = seek;
    }

    @Override
    public Object invoke() {
        onInteraction.invoke();
        return seek.invoke(10_000L);
    }
}
