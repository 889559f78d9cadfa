// Stand-in for Compose foundation's Box measure-policy factory under another name; hands on to Boxes.
package app.core;

public final class BoxPolicies {
    public static LayoutPolicy of(Object alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }
}
