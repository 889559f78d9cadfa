// Stand-in for media3's Util static helpers (R8-merged holder): only the members callers use.
package app.core;

public final class Util {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
    /** SDK_INT under the names CameraMotionRenderer, TimedEntries and MediaSourceList read. */
    public static final int apiLevel = SDK_INT, a = SDK_INT;
    public static final int INIT_FLAG = SDK_INT;

    private Util() {}

    /** binarySearchFloor: index of the last element below value (or equal, if inclusive), kept in bounds. */
    public static int d(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) { }
            if (inclusive) index++;
        }
        return Math.max(0, index);
    }

    /** constrainValue: value kept within [min, max]. */
    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** scaleLargeValue: value * multiplier / divisor, rounded as asked, without overflowing on the way. */
    public static long multiplyAndDivide(long value, long multiplier, long divisor, java.math.RoundingMode mode) {
        return java.math.BigDecimal.valueOf(value).multiply(java.math.BigDecimal.valueOf(multiplier))
                .divide(java.math.BigDecimal.valueOf(divisor), 0, mode).longValue();
    }

    /** intToStringMaxRadix: a bundle field key. */
    public static String fieldKey(int value) {
        return q24.G(value);
    }

    /** intToStringMaxRadix, under the names Messages and the media item classes call. */
    public static String check(int value) {
        return q24.G(value);
    }

    public static String G(int value) {
        return q24.G(value);
    }

    /** The codecs of an RFC 6381 list, split on commas; none for an empty string. */
    public static String[] splitCodecs(String codecs) {
        // A blank input such as "  " gives no codecs here. media3 tests for emptiness before
        // trimming, so it returns one empty codec for that input.
        return codecs == null || codecs.trim().isEmpty() ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
    }

    public static java.util.Locale getDefaultLocale() {
        return java.util.Locale.getDefault();
    }

    /** A hash step R8 moved here: (bits of f + hash) * factor. */
    public static int combineHash(float f, int hash, int factor) {
        return (Float.floatToIntBits(f) + hash) * factor;
    }

    public static String closeWith(StringBuilder sb, float value, char closing) {
        return sb.append(value).append(closing).toString();
    }
}
