package app.core;

/** Stands in for Compose UI's BiasAlignment (a 2D alignment, biases from -1 to 1). */
public class BoxAlign implements BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlign(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
