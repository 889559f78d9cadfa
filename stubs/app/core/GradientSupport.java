package app.core;

/**
 * Stands in for Compose graphics' gradient Brush factories; nothing is drawn. R8 merged
 * foundation's Arrangement.Top into the same class: an instance (kind 9) places each child right
 * below the one before.
 */
public class GradientSupport implements ArrangementSpec {
    public final int kind;

    public GradientSupport(int kind) {
        this.kind = kind;
    }

    /**
     * startY, endY, center and radius are ignored in this stub, whereas Compose lays its gradients
     * out across them.
     */
    public static GradientBrush verticalStops(Object[] colorStops, float startY, float endY, int mask) {
        return new GradientBrush(colorStops);
    }

    public static Brush linearGradient(Object[] colorStops) {
        return new GradientBrush(colorStops);
    }

    public static Brush radialGradient(Object[] colorStops, long center, long radius) {
        return new Brush(colorStops);
    }

    @Override
    public void arrange(int totalSize, LayoutScope scope, int[] sizes, int[] positions) {
        int y = 0;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = y;
            y += sizes[i];
        }
    }

    @Override
    public String toString() {
        return "Arrangement#Top";
    }
}
