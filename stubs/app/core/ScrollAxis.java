// Stand-in for a holder of Compose foundation's Orientation values.
package app.core;

public final class ScrollAxis {
    public static final Orientation Vertical = Orientation.Vertical;
    public static final Orientation Horizontal = Orientation.Horizontal;
}
