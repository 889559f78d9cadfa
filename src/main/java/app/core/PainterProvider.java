/*
 * Single-method contract for anything that supplies a Connection2 through getPainter.
 */
package app.core;

public interface PainterProvider {
    Connection2 getPainter();
}
