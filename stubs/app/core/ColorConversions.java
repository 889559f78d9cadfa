package app.core;

/** Stands in for Compose graphics' Color.toArgb: the ARGB int of a colour packed in the high 32 bits. */
public final class ColorConversions {
    private ColorConversions() {
    }

    public static int toArgb(long color) {
        // The high 32 bits are taken as they are, unlike Compose's toArgb, which first converts a
        // colour of another space to sRGB.
        return (int) (color >>> 32);
    }
}
