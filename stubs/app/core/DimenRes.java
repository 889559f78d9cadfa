package app.core;

/** Stands in for the dp and sp helpers: a dp is its number, an sp a packed TextUnit. */
public final class DimenRes {
    private DimenRes() {
    }

    public static float dp(float value, ComposerImpl composer) {
        return value;
    }

    public static long sp(float value, ComposerImpl composer) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
