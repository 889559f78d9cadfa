// Stand-in for the base interface that GestureListener extends.
package app.core;

public interface BaseNode {
}
