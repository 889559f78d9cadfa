// Stands in for Compose's DrawStyle (Fill and Stroke).
package app.core;

public class Stroke {
    public final float width;

    public Stroke(float width) {
        this.width = width;
    }
}
