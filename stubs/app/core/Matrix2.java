package app.core;

/** Stands in for Compose UI's Canvas as the layout-bounds drawing and CanvasDrawScope call it; the stand-in UI draws no pixels. */
public interface Matrix2 {
    default void drawRect(float left, float top, float right, float bottom, MacSpec paint) {
    }

    /** drawRect, drawRoundRect, drawArc, drawLine, drawCircle, drawPath, drawImage, drawImageRect. */
    default void g(float left, float top, float right, float bottom, PaintHolder paint) {
    }

    default void n(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
    }

    default void k(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint) {
    }

    default void o(long start, long end, PaintHolder paint) {
    }

    default void d(float radius, long center, PaintHolder paint) {
    }

    default void r(lm2 path, PaintHolder paint) {
    }

    default void f(fb image, PaintHolder paint) {
    }

    default void h(fb image, long srcSize, long dstOffset, long dstSize, PaintHolder paint) {
    }

    /**
     * save, restore, translate and the layer calls keep no state in this stub, unlike Compose's
     * Canvas, which stacks the transform and clip and brings them back on restore.
     */
    default void save() {
    }

    /** save and restore as a transform's draw block calls them. */
    default void begin() {
        save();
    }

    default void end() {
        restore();
    }

    default void translate(float dx, float dy) {
    }

    /** Takes the current transform back to the identity. */
    default void reset() {
    }

    default void restore() {
    }

    /** saveLayer with bounds and paint (push) and its restore (pop). */
    default void push(LayerBounds bounds, MacSpec paint) {
    }

    default void pop() {
    }
}
