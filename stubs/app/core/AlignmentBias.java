package app.core;

/** Stands in for Compose UI's BiasAlignment under the name Variant's constants use; see BoxAlign. */
public class AlignmentBias extends BoxAlign {
    public AlignmentBias(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
