package app.core;

import java.util.List;

/** Stands in for Compose foundation's LazyGridLayoutInfo: the visible items, orientation, packed viewport size, spacing and item count. */
public final class GridLayoutInfo {
    public final List visibleItems;
    public final Orientation orientation;
    public final long viewportSize;
    public final int spacing;
    public final int lineSize;
    public final int totalItemsCount;

    public GridLayoutInfo(List visibleItems, Orientation orientation, long viewportSize, int spacing, int lineSize, int totalItemsCount) {
        this.visibleItems = visibleItems;
        this.orientation = orientation;
        this.viewportSize = viewportSize;
        this.spacing = spacing;
        this.lineSize = lineSize;
        this.totalItemsCount = totalItemsCount;
    }

    public long viewportSize() {
        return viewportSize;
    }
}
