package app.core;

/** Stands in for Compose foundation's Box measure policy: children stacked, aligned in the box. */
public final class BoxPolicy implements LayoutPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
