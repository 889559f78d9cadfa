// Stands in for the selectable-id ordering comparator the text selection layout builder (MeasuredItem) takes, type only.
package app.core;

public interface ItemMeasureScope {
}
