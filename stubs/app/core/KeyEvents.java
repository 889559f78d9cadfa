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

    /**
     * Whether the interaction source's target has focus, as a State. An EventChannel source is
     * followed through its focus interactions, as collectIsFocusedAsState does; another source
     * through the node tree's record.
     */
    public static State collectAsState(Object interactionSource, ComposerImpl composer, int changed) {
        if (interactionSource instanceof EventChannel) {
            composer.startReplaceGroup(-1805515472);
            Object state = composer.rememberedValue();
            if (state == ComposerImpl.EMPTY) {
                state = Futures.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(state);
            }
            Effects.launchedEffect(interactionSource, composer,
                    FocusCollectorKt.focusCollector((EventChannel) interactionSource, (MutableStateHolder) state));
            composer.end(false);
            return (State) state;
        }
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof FocusedState) || ((FocusedState) remembered).source != interactionSource) {
            remembered = new FocusedState(interactionSource, HostComposition.current);
            composer.updateRememberedValue(remembered);
        }
        return (State) remembered;
    }

    public static final class FocusedState implements State {
        final Object source;

        FocusedState(Object source, HostComposition composition) {
            this.source = source;
            if (composition != null) {
                FocusInteractions.listen(source, focused -> composition.invalidate());
            }
        }

        @Override
        public Object getValue() {
            return FocusInteractions.isFocused(source);
        }
    }
}
