package app.core;

/** Stands in for Compose graphics' Color(long argb) factory. */
public final class ColorValues {
    private ColorValues() {
    }

    public static long fromArgb(long argb) {
        return ColorValue.argb((int) argb);
    }
}
