package app.core;

/** Stands in for Compose UI's Density as the measure and arrangement code reads it, with the layout direction. */
public interface LayoutScope {
    LayoutDirection2 getLayoutDirection();

    float getDensity();

    default int roundToPx(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
