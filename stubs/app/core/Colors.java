package app.core;

/**
 * The app's colours. The values are placeholders chosen to tell the states apart: blue for focus,
 * white text on dark glass, amber for a subscription about to end.
 */
public final class Colors {
    public static final long GlassTint = ColorValue.argb(0xCC101826);
    /** The panels' dark base, drawn at a fraction of its alpha under progress bars. */
    public static final long BASE = ColorValue.argb(0xFF0A0F18);
    public static final long GlassMid = ColorValue.argb(0xB3142033);
    public static final long GlassBottom = ColorValue.argb(0xE60A0F18);
    public static final long GlassDim = ColorValue.argb(0x66000000);
    public static final long Primary = ColorValue.argb(0xFFFFB300);
    public static final long PrimaryHighlight = ColorValue.argb(0xFFE0E6F0);
    public static final long SupportText = ColorValue.argb(0xFFFFD54F);
    public static final long FocusRing = ColorValue.argb(0xFF42A5F5);
    public static final long FocusFill = ColorValue.argb(0x3342A5F5);
    public static final long TextActive = ColorValue.argb(0xFFFFFFFF);
    /** The layout-bounds outline a coordinator draws when the owner shows layout bounds. */
    public static final long HIGHLIGHT = ColorValue.argb(0xFFFF00FF);
    /** Compose's Color.Unspecified, and the colour space index of a plain colour. */
    public static final long UNSPECIFIED = 16L;
    public static final int DEFAULT_INDEX = 0;

    private Colors() {
    }

    public static long withAlpha(long color, float alpha) {
        return ColorValue.withAlpha(color, alpha);
    }
}
