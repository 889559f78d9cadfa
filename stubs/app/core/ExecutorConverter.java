package app.core;

/** Stands in for Compose's rememberInfiniteTransition, animateFloat and clipToBounds. */
public final class ExecutorConverter {
    private ExecutorConverter() {
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, ComposerImpl composer) {
        return new InfiniteTransition(label);
    }

    public static InfiniteTransition.Value animateFloat(InfiniteTransition transition, Float initialValue,
            Float targetValue, Object animationSpec, String label, ComposerImpl composer) {
        return new InfiniteTransition.Value(initialValue);
    }

    public static Modifier2 clipToBounds(Modifier2 modifier) {
        return modifier.then(new UiElements.Inert("clipToBounds"));
    }
}
