/*
 * Calls onInteraction first, then onPlayPause, returning the latter's result; invoke does the same
 * whatever variant holds.
 */
package app.core;

/** Play/pause from the seek bar (variant 0) or the centre button (variant 1): tells the overlay of the use, then toggles. */
public final class PlayPauseAction implements Action2 {
    public final Action2 onPlayPause;
    public final Action2 onInteraction;
    public final int variant;

    public PlayPauseAction(Action2 onPlayPause, Action2 onInteraction, int variant) {
        this.onPlayPause = onPlayPause;
        this.onInteraction = onInteraction;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        onInteraction.invoke();
        return onPlayPause.invoke();
    }
}
