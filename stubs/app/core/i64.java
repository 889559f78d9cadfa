package app.core;

/** Stands in for Compose graphics' Brush companion under its short name; see GradientSupport. */
public class i64 extends GradientSupport {
    public i64(int kind) {
        super(kind);
    }

    /** horizontalGradient$default over (offset, colour) stops. */
    public static Brush s(Object[] colorStops, float startX, float endX, int mask) {
        // Unlike Compose, startX and endX are ignored.
        return new GradientBrush(colorStops);
    }
}
