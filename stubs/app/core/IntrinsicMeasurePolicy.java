package app.core;

/**
 * Stands in for Compose foundation's RowColumnMeasurePolicy (the name ColumnMeasurePolicy gives it):
 * b and j the main and cross size of a placeable, e the child constraints, g the main-axis positions,
 * i the result that places the children.
 */
public interface IntrinsicMeasurePolicy {
    int b(Placeable placeable);

    int j(Placeable placeable);

    long e(int minMain, int maxMain, int maxCross, boolean fixed);

    void g(int totalSize, MeasureScope scope, int[] sizes, int[] positions);

    MeasureResult i(Placeable[] placeables, MeasureScope scope, int[] positions, int mainAxisSize, int crossAxisSize);
}
