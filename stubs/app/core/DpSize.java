// Stands in for Compose's DpSize: width in the high 32 bits, height in the low 32 bits.
package app.core;

public final class DpSize {
    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }
}
