package app.core;

/** Stands in for Compose UI's BiasAlignment.Horizontal. */
public class HorizontalAlign extends Alignment {
    public HorizontalAlign(float bias) {
        super(bias);
    }
}
