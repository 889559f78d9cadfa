package app.core;

/**
 * Stands in for Compose graphics' DrawScope under its short name: c() is the size (width and height
 * packed as two floats); the draw calls draw nothing (no renderer).
 */
public interface xo0 {
    long c();

    /** drawArc. */
    default void z(long color, float startAngle, float sweepAngle, long topLeft, long size, Stroke style) {
    }

    /** drawLine. */
    default void R(long color, long start, long end, float strokeWidth) {
    }

    default void drawPath(ec path, long color, Stroke style) {
    }

    default void drawCircle(long color, float radius, long center, Stroke style) {
    }

    default void drawRect(long color, long topLeft, long size, Stroke style) {
    }

    default void drawRoundRect(long color, long topLeft, long size, long radius, Stroke style) {
    }
}
