package app.core;

/** Stands in for the focus-state settings a FocusState starts from. */
public final class FocusConfig {
    public static final FocusConfig DEFAULT = new FocusConfig();
    /** The empty placement block (nothing to place), which R8 merged into this class. */
    public static final kotlin.jvm.functions.Function1<Object, Object> INSTANCE = PlacementBlock2.EMPTY;
    /** The selection registrar's restore lambda, which R8 merged into this class. */
    public static final kotlin.jvm.functions.Function1<Object, Object> RESTORE = SaverLambda.RESTORE;
}
