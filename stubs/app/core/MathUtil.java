// Stand-in for an R8-merged holder of Kotlin's coerceIn.
package app.core;

public final class MathUtil {
    public static float clamp(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }
}
