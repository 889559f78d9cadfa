package app.core;

/**
 * Stands in for Compose graphics' DrawScope under its short name: c() is the size (width and height
 * packed as two floats); the draw calls draw nothing (no renderer).
 */
public interface xo0 {
    long c();

    /** drawArc. */
    default void z(long color, float startAngle, float sweepAngle, long topLeft, long size, sn3 style) {
    }

    LayoutDirection2 getLayoutDirection();

    /** The draw context: canvas, size and transform. */
    Factory2 y();

    /** drawPath with a colour, and with a brush. */
    default void t(lm2 path, long color, Stroke style) {
    }

    default void K(lm2 path, fs brush, float alpha, Stroke style, int blendMode) {
    }

    /** drawCircle with a style. */
    default void P(long color, float radius, long center, Stroke style) {
    }

    /** drawRoundRect with a brush, and with a colour. */
    default void E(fs brush, long topLeft, long size, long cornerRadius, float alpha, Stroke style) {
    }

    default void p(long color, long topLeft, long size, long cornerRadius, Stroke style) {
    }

    /** drawImage into a destination rectangle. */
    default void b0(fb image, long srcSize, long dstOffset, long dstSize, float alpha, zp colorFilter, int filterQuality) {
    }

    /** drawRect with a blend mode. */
    default void v(long color, long topLeft, long size, Stroke style, int blendMode) {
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
