package app.core;

/** Stands in for Compose foundation's collectIsFocusedAsState. */
public final class KeyEvents {
    private KeyEvents() {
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
