// Stand-in for Compose animation's animateFloatAsState: with no frames drawn, the value is the target at once.
package app.core;

public final class Animations {
    private Animations() {
    }

    public static ReadableState animateFloat(float targetValue, Object animationSpec, String label, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new MutableStateHolder(targetValue);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder state = (MutableStateHolder) remembered;
        state.setValue(targetValue);
        return state;
    }
}
