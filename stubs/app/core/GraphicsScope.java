package app.core;

/**
 * Stands in for Compose UI's graphics layer scope (the receiver of graphicsLayer blocks): the layer
 * properties a block sets, with one change bit each; nothing is drawn.
 */
public class GraphicsScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public int compositingStrategy;
    public int changedFlags;

    public void setScaleX(float scale) {
        if (scaleX != scale) {
            changedFlags |= 1;
            scaleX = scale;
        }
    }

    public void setScaleY(float scale) {
        if (scaleY != scale) {
            changedFlags |= 2;
            scaleY = scale;
        }
    }
}
