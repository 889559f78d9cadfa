package app.core;

/** Stands in for Compose UI's composition locals of density, layout direction, clipboard and font family resolver, and their missing-value error. */
public final class LocalErrors {
    public static final ProvidableLocal LocalDensity = required("LocalDensity");
    public static final ProvidableLocal localDensity = LocalDensity;
    /**
     * This local defaults to Ltr when no provider is present. Compose's LocalLayoutDirection has
     * no default and throws, as the required locals here do.
     */
    public static final ProvidableLocal localLayoutDirection = new ProvidableLocal(
            (kotlin.jvm.functions.Function0<Object>) () -> LayoutDirection.Ltr);
    public static final ProvidableLocal clipboard = required("LocalClipboardManager");
    public static final ProvidableLocal localFontFamilyResolver = required("LocalFontFamilyResolver");

    private LocalErrors() {
    }

    /** A local with no default: reading it where the host provides none fails. */
    public static ProvidableLocal required(String name) {
        return new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> missingLocal(name));
    }

    public static Object missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
