package app.core;

/** Stands in for Compose UI's unit conversions (TextUnit and packed sizes), a toString helper and a comparator's failure. */
public final class DrawUtils {
    private DrawUtils() {
    }

    /** The number of a packed TextUnit (its low 32 bits hold the float). */
    static float unitValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    static long packFloats(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    public static float textUnitToPx(long sp, Density density) {
        return textUnitToDp(sp, density) * density.b();
    }

    /**
     * The unit's type bits are ignored here, so an em value converts as if it were sp. Compose's
     * toDp and toPx throw for any unit that is not sp.
     */
    public static float textUnitToDp(long sp, Density density) {
        return unitValue(sp) * density.k();
    }

    public static int roundToPx(float dp, Density density) {
        float px = density.w(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public static long dpToSp(float dp, Density density) {
        return (1L << 32) | (Float.floatToRawIntBits(dp / density.k()) & 0xFFFFFFFFL);
    }

    public static long sizeToDpSize(long size, Density density) {
        return packFloats(density.e0(Float.intBitsToFloat((int) (size >> 32))), density.e0(Float.intBitsToFloat((int) size)));
    }

    public static long dpSizeToSize(long dpSize, Density density) {
        return packFloats(density.w(Float.intBitsToFloat((int) (dpSize >> 32))), density.w(Float.intBitsToFloat((int) dpSize)));
    }

    public static String appendClosing(StringBuilder sb, int value, char closing) {
        return sb.append(value).append(closing).toString();
    }

    /** The error of an ordering handed an element it cannot compare. */
    public static RuntimeException failure(Object element) {
        return new ClassCastException("cannot order " + element);
    }
}
