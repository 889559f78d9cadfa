package app.core;

/** Stands in for Compose UI's Placeable: a measured size, placed at an offset in its parent. */
public abstract class Placeable {
    public int width;
    public int height;
    public int x;
    public int y;
    /** Drawing order among siblings, set by a zIndex modifier. */
    public float zIndex;

    /** Called by the parent's placement block; the offset is relative to the parent. */
    protected void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Object parentData() {
        return null;
    }
}
