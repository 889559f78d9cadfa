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
}
