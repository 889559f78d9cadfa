// Stand-in for R8-merged static helpers under the holder Composables: the Compose runtime's rememberSaveable among them.
package app.core;

public final class Composables {
    private Composables() {
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, ComposerImpl composer, int changed, int defaults) {
        return SaveableSupport.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }
}
