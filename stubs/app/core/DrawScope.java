// Plain stand-in for Compose's DrawScope renderer (the layout node's content draw scope over a canvas draw scope): keeps the size, draws nothing.
package app.core;

public class DrawScope implements xo0, ko1 {
    public long size;
    /** The canvas draw scope it draws through. */
    public final CanvasPainter canvas = new CanvasPainter();

    /** drawContent: the content's own drawing; the stand-in has none. */
    public void drawContent() {
    }

    @Override
    public void a() {
        drawContent();
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return canvas.getLayoutDirection();
    }

    @Override
    public Factory2 y() {
        return canvas.y();
    }

    public long getSize() {
        return size;
    }

    public void drawLine(long color, float width, long end, Stroke style) {
    }

    public void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter filter, int quality) {
    }

    public void drawPath(Path path, Brush brush, float alpha, Stroke style, int blendMode) {
    }

    public void drawCircle(CanvasHolder path, long color, Stroke style) {
    }

    public void drawRect(long color, long topLeft, long size, Stroke style, int blendMode) {
    }

    public void drawRoundRect(Brush brush, long topLeft, long size, long radius, float alpha, Stroke style) {
    }

    public void drawOval(long color, long topLeft, long size, long alpha, Stroke style) {
    }

    public long c() {
        return size;
    }

    public void drawRoundRect(long color, long topLeft, long size, long radius, Stroke style) {
    }

}
