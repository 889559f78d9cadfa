// Stand-in for Compose foundation's LazyListState (the lazy state Season names too): the first visible item; every item is composed, so scrolling only moves that index.
package app.core;

public final class ListScrollState extends Season {
    public int firstVisibleItemIndex;

    public void scrollToItem(int index) {
        // Only negative indexes are clamped here. Compose's LazyListState also caps the index at
        // the last item.
        firstVisibleItemIndex = Math.max(0, index);
    }
}
