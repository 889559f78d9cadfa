// Stand-in for Compose graphics' RectangleShape under another name.
package app.core;

public final class ShapeSpec implements ShapeType {
    public static final ShapeSpec RECTANGLE = new ShapeSpec();
}
