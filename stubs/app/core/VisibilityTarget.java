package app.core;

/** Stands in for the media3 player piece VisibilityCheck asks whether the item of a media period is visible at a window index. */
public interface VisibilityTarget {
    boolean isItemVisible(ItemKey key, int index);
}
