// Stand-in for Compose foundation's RoundedCornerShape(size) under another name; hands on to ShapeDefaults.
package app.core;

public final class RoundedShapes {
    public static CornerShape of(float size) {
        return ShapeDefaults.create(size);
    }
}
