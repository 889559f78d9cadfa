// Stand-in for Compose geometry's Offset members on its packed form (x in the high 32 bits, y in the low, as float bits).
package app.core;

public final class OffsetUtils {
    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static boolean equalsImpl(long a, long b) {
        return a == b;
    }

    public static int hashCodeImpl(long packed) {
        return Long.hashCode(packed);
    }

    public static String toStringImpl(long packed) {
        if (packed == 0x7FC000007FC00000L) return "Offset.Unspecified";
        return "Offset(" + ke0.U(x(packed)) + ", " + ke0.U(y(packed)) + ')';
    }
}
