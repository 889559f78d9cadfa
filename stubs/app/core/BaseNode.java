// Stand-in for the base interface that GestureListener extends.
package app.core;

public interface BaseNode {
    /** A semantics node's third flag; false unless the node says otherwise. */
    default boolean isScrollable() {
        return false;
    }
}
