package app.core;

/** Stands in for R8-merged Compose helpers: LazyListScope.item and items, and Modifier's CombinedModifier. */
public final class FormatSupport {
    private FormatSupport() {
    }

    public static void item(LazyListScope scope, Object key, Object content) {
        scope.item(key, null, content);
    }

    public static void addItems(LazyListScope scope, int count, Object key, Object itemContent) {
        scope.items(count, key, null, itemContent);
    }

    public static Modifier2 combine(Modifier2 outer, Modifier2 inner) {
        return CombinedModifier.combine(outer, inner);
    }

    /** prefix + value + suffix (string concatenation R8 moved out of exifinterface). */
    /** The start of a data class's toString: label, value, label, value, label. */
    public static StringBuilder format(String label, int value, String label2, int value2, String label3) {
        return new StringBuilder(label).append(value).append(label2).append(value2).append(label3);
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** media3's RendererCapabilities.create(format, adaptive, tunneling, hardware-acceleration support). */
    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }

    public static String appendAndClose(StringBuilder sb, Object value, char closing) {
        return TextBuilders.appendClosed(sb, value, closing);
    }

    public static String closeWith(StringBuilder sb, Object value, char closing) {
        return TextBuilders.appendClosed(sb, value, closing);
    }

    // The same defaults as a LayoutModifier's own node calls them.
    public static int modifierMinIntrinsicWidth(LayoutModifier node, IntrinsicScope scope, Measurable measurable, int height) {
        // Hands straight to the wrapped content, as do the next three; Compose's LayoutModifier
        // defaults run the modifier's own measure instead.
        return measurable.S(height);
    }

    public static int modifierMaxIntrinsicWidth(LayoutModifier node, IntrinsicScope scope, Measurable measurable, int height) {
        return measurable.M(height);
    }

    public static int modifierMinIntrinsicHeight(LayoutModifier node, IntrinsicScope scope, Measurable measurable, int width) {
        return measurable.e(width);
    }

    public static int modifierMaxIntrinsicHeight(LayoutModifier node, IntrinsicScope scope, Measurable measurable, int width) {
        return measurable.T(width);
    }

    // A layout modifier node's default intrinsic sizes: those of the content it wraps.
    public static int defaultMinIntrinsicWidth(MeasuringModifier node, IntrinsicScope scope, MeasureInput input, int height) {
        // Likewise passes through; Compose's LayoutModifierNode defaults also run the node's
        // measure.
        return input.S(height);
    }

    public static int defaultMaxIntrinsicWidth(MeasuringModifier node, IntrinsicScope scope, MeasureInput input, int height) {
        return input.M(height);
    }

    public static int defaultMinIntrinsicHeight(MeasuringModifier node, IntrinsicScope scope, MeasureInput input, int width) {
        return input.e(width);
    }

    public static int defaultMaxIntrinsicHeight(MeasuringModifier node, IntrinsicScope scope, MeasureInput input, int width) {
        return input.T(width);
    }

    // A measure policy's default intrinsic sizes: the widest or tallest child.
    public static int minIntrinsicWidth(MeasurePolicy policy, IntrinsicScope scope, java.util.List measurables, int height) {
        int width = 0;
        for (Object m : measurables) {
            width = Math.max(width, ((Measurable) m).S(height));
        }
        return width;
    }

    public static int maxIntrinsicWidth(MeasurePolicy policy, IntrinsicScope scope, java.util.List measurables, int height) {
        // The widest child's minimum width; Compose's default runs the policy's measure against
        // the children's max intrinsic sizes.
        return minIntrinsicWidth(policy, scope, measurables, height);
    }

    public static int minIntrinsicHeight(MeasurePolicy policy, IntrinsicScope scope, java.util.List measurables, int width) {
        int height = 0;
        for (Object m : measurables) {
            height = Math.max(height, ((Measurable) m).e(width));
        }
        return height;
    }

    public static int maxIntrinsicHeight(MeasurePolicy policy, IntrinsicScope scope, java.util.List measurables, int width) {
        // Likewise the tallest child's minimum height, not its maximum.
        return minIntrinsicHeight(policy, scope, measurables, width);
    }
}
