package app.core;

/** Stands in for Compose UI's LayoutModifier default members, as the layout modifiers call them. */
public final class LayoutModifierDefaults {
    private LayoutModifierDefaults() {
    }

    public static Modifier2 then(Modifier2 modifier, Modifier2 other) {
        return CombinedModifier.combine(modifier, other);
    }

    public static int minIntrinsicWidth(LayoutModifier modifier, IntrinsicMeasureScope scope, Measurable measurable, int height) {
        // Never runs the modifier's measure, which Compose's LayoutModifier default uses for
        // intrinsics.
        return measurable.S(height);
    }

    public static int maxIntrinsicWidth(LayoutModifier modifier, IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.M(height);
    }

    public static int minIntrinsicHeight(LayoutModifier modifier, IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.e(width);
    }

    public static int maxIntrinsicHeight(LayoutModifier modifier, IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.T(width);
    }
}
