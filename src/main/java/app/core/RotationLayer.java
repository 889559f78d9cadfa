/*
 * rotationZ gives 180 degrees when expanded, flipping the chevron, and 0 when collapsed. Both
 * values come only from the expanded flag given at construction.
 */
package app.core;

/** The graphics layer of the "show more" chevron: turned half a turn while expanded. */
public final class RotationLayer implements UnaryCallback {
    public final int kind;
    public final boolean expanded;

    public RotationLayer(int kind, boolean expanded) {
        this.kind = kind;
        this.expanded = expanded;
    }

    public float rotationZ() {
        return expanded ? 180f : 0f;
    }

    @Override
    public Object invoke(Object layer) {
        return kotlin.Unit.INSTANCE;
    }
}
