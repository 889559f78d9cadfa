/*
 * A mutable holder pairing a value and its generation with density, direction, text style and
 * fonts.
 */
package app.core;

public final class LayoutState {
    public Object value;
    public long generation;
    public Density density;
    public LayoutDirection2 layoutDirection;
    public TextStyleSpec textStyle;
    public FontResolver typeface;
}
