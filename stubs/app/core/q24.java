// Stand-in for media3's Util static helpers under the short name some files use (R8-merged holder).
package app.core;

public final class q24 {
    /** SDK_INT. */
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private q24() {}

    /** scaleLargeValue. */
    public static long Q(long value, long multiplier, long divisor, java.math.RoundingMode mode) {
        return Util.multiplyAndDivide(value, multiplier, divisor, mode);
    }

    /** intToStringMaxRadix: the value written in base 36, as bundle field keys are. */
    public static String G(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }

    /** usToMs: microseconds to milliseconds; TIME_UNSET and TIME_END_OF_SOURCE pass through. */
    public static long U(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** Util.isEncodingLinearPcm. */
    public static boolean H(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 268435456 || encoding == 21 || encoding == 1342177280
                || encoding == 22 || encoding == 1610612736 || encoding == 4;
    }
}
