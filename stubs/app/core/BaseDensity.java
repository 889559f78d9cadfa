package app.core;

/** Stands in for Compose UI's Density(density, fontScale) value. */
public final class BaseDensity {
    public final float density;
    public final float fontScale;

    public BaseDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float b() {
        return density;
    }

    public float k() {
        return fontScale;
    }
}
