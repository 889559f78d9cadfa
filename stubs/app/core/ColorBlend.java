package app.core;

/** Stands in for Compose graphics' Color.copy(alpha = ...). */
public final class ColorBlend {
    private ColorBlend() {
    }

    public static long withAlpha(long color, float alpha) {
        // The high 32 bits are read as sRGB ARGB whatever space the colour is in, unlike Compose's
        // Color.copy, which keeps a colour of another space in that space.
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ColorValue.argb((a << 24) | (argb & 0xFFFFFF));
    }
}
