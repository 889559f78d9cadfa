package app.core;

/** Stands in for Compose UI's BiasAlignment.Vertical under the name Variant's constants use. */
public class VerticalBias extends VerticalAlign {
    public VerticalBias(float bias) {
        super(bias);
    }
}
