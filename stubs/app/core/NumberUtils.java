// Stand-in for Kotlin's number helpers (Float.isNaN) under a renamed holder.
package app.core;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static boolean isNaN(float value) {
        return Float.isNaN(value);
    }
}
