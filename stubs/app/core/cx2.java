package app.core;

/** Stands in for Compose foundation's CrossAxisAlignment: the cross-axis offset of a child of the given free space. */
public abstract class cx2 {
    public abstract int j(int size, LayoutDirection2 layoutDirection);
}
