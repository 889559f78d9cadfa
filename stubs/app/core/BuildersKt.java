// Stand-in for kotlinx.coroutines' launch and lifecycle's viewModelScope under the renamed holder BuildersKt; the members are ScopeUtils' own,
// but for Kotlin's cbrt.
package app.core;

public final class BuildersKt extends ScopeUtils {

    /** Kotlin's cbrt(Float), merged into this holder. */
    public static float cbrt(float x) {
        return (float) Math.cbrt(x);
    }

    /** IntSize.toSize: width and height as floats, packed the same way. */
    public static long Q(long intSize) {
        return ((long) Float.floatToRawIntBits((int) (intSize >> 32)) << 32) | (Float.floatToRawIntBits((int) intSize) & 0xffffffffL);
    }

    /** The focus neighbours (up, down, left, right) under their short name: see FocusStyles.focusNeighbors. */
    public static Modifier2 v(Modifier2 modifier, FocusTarget up, FocusTarget down, FocusTarget left, FocusTarget right, int mask) {
        return FocusStyles.focusNeighbors(modifier, up, down, left, right, mask);
    }

    /** The TV clickable under its short name: see FocusStyles.tvClickable. */
    public static Modifier2 r(Modifier2 modifier, Object onClick, Object shape, float focusedScale, boolean flag1, Object onLongClick,
            Object interactionSource, Object onFocusChanged, boolean flag2, boolean flag3, ComposerImpl composer, int changed, int defaults) {
        return FocusStyles.tvClickable(modifier, onClick, shape, focusedScale, flag1, onLongClick, interactionSource, onFocusChanged,
                flag2, flag3, composer, changed, defaults);
    }
}
