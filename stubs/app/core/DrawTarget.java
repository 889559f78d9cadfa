// Plain stand-in for Compose's brush-drawing DrawScope: keeps the size, draws nothing.
package app.core;

public class DrawTarget {
    public long size;

    public long getSize() {
        return size;
    }

    public void drawPainter(Brush brush, long topLeft, long size, float alpha, Stroke style, int blendMode) {
    }
}
