package app.core;

/** Stands in for Compose UI's PopupLayout as the position update reads it: its PopupPositionProvider and its parent's layout direction. */
public interface PositionHost {
    Provider getPositionProvider();

    LayoutDirection2 getParentLayoutDirection();

    /** Compose UI's PopupPositionProvider: the popup's packed offset from its anchor, its size and the window's. */
    interface Provider {
        long calculatePosition(AnchorBounds anchorBounds, long popupSize, LayoutDirection2 layoutDirection, long windowSize);
    }
}
