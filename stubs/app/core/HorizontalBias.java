package app.core;

/** Stands in for Compose UI's BiasAlignment.Horizontal under the name Variant's constants use. */
public class HorizontalBias extends HorizontalAlign {
    public HorizontalBias(float bias) {
        super(bias);
    }
}
