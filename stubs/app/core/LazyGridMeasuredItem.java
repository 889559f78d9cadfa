// Stands in for Compose foundation's LazyGridMeasuredItem (MeasuredItem's other meaning): one measured grid item, held for placement.
package app.core;

import java.util.List;

/**
 * Holds only the measured values; unlike Compose's LazyGridMeasuredItem, it has no position or
 * place step, so no offsets are computed and nothing is placed.
 */
public final class LazyGridMeasuredItem {
    public final int index;
    public final Object key;
    public final int mainAxisSize;
    public final int mainAxisSpacing;
    public final LayoutDirection layoutDirection;
    public final int spacing;
    public final int crossAxisCount;
    public final List placeables;
    public final long contentPadding;
    public final Object contentType;
    public final androidx.compose.foundation.lazy.layout.b itemAnimator;
    public final long constraints;
    public final int lane;
    public final int span;

    public LazyGridMeasuredItem(int index, Object key, int mainAxisSize, int mainAxisSpacing, LayoutDirection layoutDirection,
            int spacing, int crossAxisCount, List placeables, long contentPadding, Object contentType,
            androidx.compose.foundation.lazy.layout.b itemAnimator, long constraints, int lane, int span) {
        this.index = index;
        this.key = key;
        this.mainAxisSize = mainAxisSize;
        this.mainAxisSpacing = mainAxisSpacing;
        this.layoutDirection = layoutDirection;
        this.spacing = spacing;
        this.crossAxisCount = crossAxisCount;
        this.placeables = placeables;
        this.contentPadding = contentPadding;
        this.contentType = contentType;
        this.itemAnimator = itemAnimator;
        this.constraints = constraints;
        this.lane = lane;
        this.span = span;
    }
}
