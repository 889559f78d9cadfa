// Stand-in for an R8-merged holder of Kotlin's coerceIn.
package app.core;

public final class MathUtil {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
