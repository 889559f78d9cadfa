// Stand-in for Coil's Image: a decoded image with its size, memory size and drawing.
package app.core;

public interface Sink {
    int getWidth();

    int getHeight();

    long getMemorySize();

    boolean isOpaque();

    void draw(android.graphics.Canvas canvas);
}
