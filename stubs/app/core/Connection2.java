// Stand-in for the painter type a PainterProvider hands out.
package app.core;

public interface Connection2 {
}
