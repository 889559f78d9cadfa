/*
 * Answers paging queries about a lazy grid by reading the layout info and scroll position of the
 * Season state it wraps.
 */
package app.core;

import java.util.Collection;

public final class GridPagerInfo implements LazyLayoutInfoSource {
    public final Season state;

    public GridPagerInfo(Season lazyGridState) {
        this.state = lazyGridState;
    }

    @Override
    public final int itemCount() {
        return this.state.layoutInfo().totalItemsCount;
    }

    @Override
    public final int lastVisibleItemIndex() {
        Season season = this.state;
        // Clamped to itemCount - 1 in case the last visible item's index lies beyond the current
        // total.
        return Math.min(itemCount() - 1, ((GridItemInfo) CollectionUtils.last(season.layoutInfo().visibleItems)).index);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) this.state.layoutInfo().visibleItems).isEmpty();
    }

    // Number of lines that fit into the viewport, at least 1 when items are visible.
    @Override
    public final int itemsPerViewport() {
        Season season = this.state;
        if (season.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        GridLayoutInfo info = season.layoutInfo();
        // viewportSize packs two 32-bit halves: a vertical grid uses the low half and any other
        // grid the high half. For example, (1080 << 32) | 1920 gives 1920 when vertical.
        int viewportSize = (int) (info.orientation == Orientation.Vertical
                ? info.viewportSize() & 0xffffffffL
                : info.viewportSize() >> 32);
        int lineSize = GridMath.lineSize(season.layoutInfo());
        if (lineSize != 0) {
            // For example, 1920 / 400 gives 4 lines; a zero line size, or a viewport smaller than
            // one line, falls through to 1.
            int count = viewportSize / lineSize;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public final int firstVisibleItemIndex() {
        return Math.max(0, this.state.scrollPosition.indexState.getIntValue());
    }
}
