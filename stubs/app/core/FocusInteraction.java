package app.core;

/** Stands in for Compose foundation's FocusInteraction.Focus (focused) and Unfocus (not focused). */
public final class FocusInteraction implements Marker5 {
    /**
     * Unlike Compose's Unfocus, names no Focus it ends.
     */
    public final boolean focused;

    public FocusInteraction(boolean focused) {
        this.focused = focused;
    }
}
