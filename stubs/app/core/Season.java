package app.core;

/** Stands in for Compose foundation's lazy grid/list state under the name the screens and GridPagerInfo use: a LazyItemState. */
public class Season extends LazyItemState {
    public GridLayoutInfo layoutInfo() {
        return getLayoutInfo();
    }

    /** LazyListState's scrollToItem: the item at index becomes the first visible one. */
    public void scrollTo(int index) {
        // Sets the index only, whereas scrollToItem also zeroes the offset.
        scrollPosition.firstVisibleIndex.value = index;
    }
}
