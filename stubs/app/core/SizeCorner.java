// Stand-in for Compose foundation's CornerSize in dp.
package app.core;

public final class SizeCorner {
    public final float size;

    public SizeCorner(float size) {
        this.size = size;
    }
}
