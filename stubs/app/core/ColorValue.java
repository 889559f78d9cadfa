package app.core;

/** Stands in for Compose graphics' Color: an sRGB ARGB value packed in the high 32 bits. */
public class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long Black = argb(0xFF000000);
    public static final long White = argb(0xFFFFFFFF);
    public static final long WHITE = White;
    public static final long TRANSPARENT = 0L;

    public final long value;
    /** The same value under the name the text paint reads. */
    public final long packed;

    public ColorValue(long value) {
        this.value = value;
        this.packed = value;
    }

    /** Color.hashCode's class marker, read before hashing. */
    public static final int classMarker = 0;

    public static long argb(int argb) {
        return ((long) argb) << 32;
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    /**
     * These read only the 8-bit sRGB layout, and describe always names sRGB; Compose decodes
     * half-float components for colours in other colour spaces.
     */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    public static float red(long color) {
        return ((color >>> 48) & 0xFF) / 255f;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xFF) / 255f;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xFF) / 255f;
    }

    public static long withAlpha(long color, float alpha) {
        return ColorBlend.withAlpha(color, alpha);
    }

    public static String describe(long color) {
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", sRGB IEC61966-2.1)";
    }
}
