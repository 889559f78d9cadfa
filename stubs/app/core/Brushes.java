// Stand-in for Compose graphics' Brush.verticalGradient and horizontalGradient factories.
package app.core;

import java.util.List;

public final class Brushes {
    private Brushes() {
    }

    public static BrushSpec verticalGradient(List colors) {
        return new BrushSpec(colors.toArray());
    }

    public static BrushSpec verticalGradientStops(ValuePair[] colorStops) {
        return new BrushSpec(colorStops);
    }

    public static BrushSpec horizontalGradientStops(ValuePair[] colorStops, float startX, float endX, int mask) {
        // Compose uses startX and endX as the gradient's ends; they are dropped here.
        return new BrushSpec(colorStops);
    }
}
