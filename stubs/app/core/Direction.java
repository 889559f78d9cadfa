// Stands in for Compose UI's LayoutCoordinates as the text selection layout builder (MeasuredItem) names it, type only.
package app.core;

public interface Direction {
}
