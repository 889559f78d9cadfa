// Stands in for Compose's AndroidPath: a Compose path over an android.graphics.Path.
package app.core;

public class CanvasHolder {
    public final android.graphics.Path path;

    public CanvasHolder(android.graphics.Path path) {
        this.path = path;
    }
}
