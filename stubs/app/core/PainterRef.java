// Stand-in for Compose graphics' Painter under another name: ImagePainter is one.
package app.core;

public interface PainterRef {
}
