package app.core;

/** Stands in for Compose UI's BiasAlignment.Vertical. */
public class VerticalAlign implements VerticalAlignment {
    public final float bias;

    public VerticalAlign(float bias) {
        this.bias = bias;
    }
}
