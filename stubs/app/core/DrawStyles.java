package app.core;

/** Stands in for Compose graphics' Fill draw style. */
public final class DrawStyles {
    public static final DrawStyle FILL = new DrawStyle() {
    };

    private DrawStyles() {
    }
}
