/*
 * Corner shapes that use one corner size on all four corners: fixed sizes from create or rounded,
 * and a 50 percent default.
 */
package app.core;

public abstract class ShapeDefaults {
    public static final CornerShape DEFAULT;

    static {
        PercentCorner corner = new PercentCorner(50);
        DEFAULT = new CornerShape(corner, corner, corner, corner);
    }

    public static final CornerShape create(float size) {
        SizeCorner CornerSize = new SizeCorner(size);
        return new CornerShape(CornerSize, CornerSize, CornerSize, CornerSize);
    }

    /**
     * Declared after the static block, so DEFAULT is already assigned when CIRCLE copies it.
     */
    public static final CornerShape CIRCLE = DEFAULT;
    public static final ShapeSpec RECTANGLE = ShapeSpec.RECTANGLE;

    public static final CornerShape rounded(float size) {
        return create(size);
    }
}
