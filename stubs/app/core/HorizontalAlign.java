package app.core;

/** Stands in for Compose UI's BiasAlignment.Horizontal. */
public class HorizontalAlign {
    public final float bias;

    public HorizontalAlign(float bias) {
        this.bias = bias;
    }
}
