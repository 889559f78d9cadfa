package app.core;

/** Stands in for Compose graphics' Shape: the outline (MovieComposables, as R8 merged it) for a size. */
public interface OutlineShape {
    MovieComposables createOutline(long size, LayoutDirection2 layoutDirection, Density density);
}
