package app.core;

/** Stands in for Compose graphics' Color under its short name: a = copy with an alpha, c = white, f = transparent. */
public class o10 extends ColorValue {
    public static final long c = ColorValue.White;
    public static final long f = ColorValue.TRANSPARENT;

    public o10(long value) {
        super(value);
    }

    public static long a(long color, float alpha) {
        return ColorValue.withAlpha(color, alpha);
    }
}
