package app.core;

/** Stands in for Compose foundation's collectIsFocusedAsState and Compose UI's KeyEvent type and key. */
public final class KeyEvents {
    private KeyEvents() {
    }

    /** KeyEvent.type (2 KeyDown, 1 KeyUp). */
    public static int type(android.view.KeyEvent event) {
        return KeyEventUtils.getType(event);
    }

    public static int getType(android.view.KeyEvent event) {
        return KeyEventUtils.getType(event);
    }

    /** KeyEvent.key. */
    public static long keyOf(android.view.KeyEvent event) {
        return Keys.of(event.getKeyCode());
    }

    /** Whether the interaction source's target has focus, as a State; a change recomposes. */
    public static FocusedState collectAsState(Object interactionSource, ComposerImpl composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof FocusedState) || ((FocusedState) remembered).source != interactionSource) {
            remembered = new FocusedState(interactionSource, HostComposition.current);
            composer.updateRememberedValue(remembered);
        }
        return (FocusedState) remembered;
    }

    public static final class FocusedState {
        final Object source;

        FocusedState(Object source, HostComposition composition) {
            this.source = source;
            if (composition != null) {
                FocusInteractions.listen(source, focused -> composition.invalidate());
            }
        }

        public Object getValue() {
            return FocusInteractions.isFocused(source);
        }
    }
}
