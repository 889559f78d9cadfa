package app.core;

/** Stands in for Compose graphics' Color: an sRGB ARGB value packed in the high 32 bits. */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long Black = argb(0xFF000000);
    public static final long White = argb(0xFFFFFFFF);
    public static final long WHITE = White;
    public static final long TRANSPARENT = 0L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long argb(int argb) {
        return ((long) argb) << 32;
    }
}
