// Plain stand-in for Compose's DrawScope renderer: keeps the size, draws nothing.
package app.core;

public class DrawScope implements xo0 {
    public long size;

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
