package app.core;

/** Stands in for the holder of the density, layout-direction and support-label locals. */
public final class CompositionLocals {
    public static final ProvidableLocal LocalDensity = LocalErrors.LocalDensity;
    public static final ProvidableLocal LocalLayoutDirection = LocalErrors.localLayoutDirection;
    /** The support label shown under an expiry badge; none unless the app provides one. */
    public static final ProvidableLocal LocalLabel = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private CompositionLocals() {
    }
}
