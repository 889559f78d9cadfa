// Stand-in for Compose foundation's HorizontalScrollableClipShape under the holder FillSize: the clip of a horizontal scroller, widened above and below.
package app.core;

public final class FillSize implements OutlineShape {
    public static final FillSize FILL = new FillSize();

    @Override
    public MovieComposables createOutline(long size, LayoutDirection2 layoutDirection, Density density) {
        float px = density.toPx(DefaultSizes.DefaultSize);
        return new RectangleOutline(new FocusRect(0.0f, -px, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size) + px));
    }
}
