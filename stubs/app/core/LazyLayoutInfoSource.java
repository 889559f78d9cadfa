package app.core;

/** Stands in for Compose foundation's LazyLayoutSemanticState/beyond-bounds info of a lazy grid: item counts and visible indexes. */
public interface LazyLayoutInfoSource {
    int itemCount();

    int firstVisibleItemIndex();

    int lastVisibleItemIndex();

    boolean hasVisibleItems();

    int itemsPerViewport();
}
