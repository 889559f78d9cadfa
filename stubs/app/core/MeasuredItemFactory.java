// Stands in for Compose foundation's LazyGridMeasuredItemProvider: makes the measured item of an index.
package app.core;

public interface MeasuredItemFactory {
    LazyGridMeasuredItem createItem(int index, long constraints, int lane, int span, int mainAxisSpacing);
}
