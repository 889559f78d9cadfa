// Stand-in for R8-merged static helpers under the holder KindBase: the Compose runtime-saveable rememberSaveable.
package app.core;

public final class KindBase {
    private KindBase() {
    }

    public static Object rememberSaved(Object[] inputs, Object saver, Action2 init, ComposerImpl composer, int changed, int defaults) {
        return SaveableSupport.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }
}
