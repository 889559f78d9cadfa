// Stand-in for R8-merged static helpers under the holder ComposeUtils: the Compose runtime's rememberUpdatedState and rememberComposableLambda among them.
package app.core;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** rememberUpdatedState: one state per place in the composition, holding the latest value. */
    public static MutableStateHolder rememberUpdatedState(Object value, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new MutableStateHolder(value);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder state = (MutableStateHolder) remembered;
        state.setValue(value);
        return state;
    }

    public static MutableStateHolder rememberCallback(Object value, ComposerImpl composer) {
        return rememberUpdatedState(value, composer);
    }

    /** Updater.set: applies setter to the node being emitted when value is new. */
    public static void setNode(Object value, ComposerImpl composer, Object setter) {
        NodeUpdates.set(value, composer, setter);
    }

    public static ComposableLambda composableLambda(int key, Object block, ComposerImpl composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
