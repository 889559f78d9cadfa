package app.core;

/** Stands in for Compose graphics' LinearGradient. */
public final class GradientBrush extends Brush {
    public GradientBrush(Object[] stops) {
        super(stops);
    }
}
