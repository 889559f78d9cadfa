// Stand-in for R8-merged static helpers under the holder e62: the Compose runtime's mutableStateOf, rememberUpdatedState, derivedStateOf and Updater.set among them.
package app.core;

public class e62 {
    /** Also the base of ExecutorHolder (arch core's TaskExecutor, merged in by R8). */
    protected e62() {
    }

    public static MutableStateHolder r(Object value) {
        return new MutableStateHolder(value);
    }

    /** rememberUpdatedState(value): a remembered state that takes the value of each pass. */
    public static MutableStateHolder t(Object value, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new MutableStateHolder(value);
            composer.updateRememberedValue(remembered);
        }
        ((MutableStateHolder) remembered).setValue(value);
        return (MutableStateHolder) remembered;
    }

    public static DerivedState k(Object calculation) {
        return Futures.createDerivedState(calculation);
    }

    public static void u(Object value, ComposerImpl composer, Object setter) {
        NodeUpdates.set(value, composer, setter);
    }

    /** Retrofit's ParameterHandler.apply (NamedValue, merged in by R8, overrides it): adds value to the request. */
    public void f(w33 builder, Object value) {
        throw new UnsupportedOperationException();
    }

    /** The app's label of a decode mode as the settings row shows it: "Auto", "Hardware", "Software". */
    public static String l(DecodeMode mode) {
        return mode.name().charAt(0) + mode.name().substring(1).toLowerCase(java.util.Locale.ROOT);
    }
}
