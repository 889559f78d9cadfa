package app.core;

/** Stands in for Compose graphics' BlendModeColorFilter (ColorFilter.tint). */
public final class TintFilter {
    public final long color;
    public final int blendMode;

    public TintFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
