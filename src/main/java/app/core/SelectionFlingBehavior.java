/*
 * FlingBehavior subclass that adds only a mutable SelectionDrawer reference.
 */
package app.core;

public final class SelectionFlingBehavior extends FlingBehavior {
    public SelectionDrawer drawer;
}
