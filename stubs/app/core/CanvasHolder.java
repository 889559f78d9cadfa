// Stands in for Compose's AndroidPath: a Compose path over an android.graphics.Path.
package app.core;

public class CanvasHolder implements ec {
    public final android.graphics.Path path;

    public CanvasHolder(android.graphics.Path path) {
        this.path = path;
    }

    @Override
    public void c(float x, float y) {
        path.moveTo(x, y);
    }

    @Override
    public void b(float x, float y) {
        path.lineTo(x, y);
    }

    @Override
    public void a() {
        path.close();
    }
}
