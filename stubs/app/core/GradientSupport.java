package app.core;

/** Stands in for Compose graphics' gradient Brush factories; nothing is drawn. */
public final class GradientSupport {
    private GradientSupport() {
    }

    public static GradientBrush verticalStops(Object[] colorStops, float startY, float endY, int mask) {
        return new GradientBrush(colorStops);
    }

    public static Brush linearGradient(Object[] colorStops) {
        return new GradientBrush(colorStops);
    }

    public static Brush radialGradient(Object[] colorStops, long center, long radius) {
        return new Brush(colorStops);
    }
}
