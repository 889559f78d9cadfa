package app.core;

/** Stands in for Compose foundation's lazy grid/list state under the name the screens and GridPagerInfo use: a LazyItemState. */
public class Season extends LazyItemState {
    public GridLayoutInfo layoutInfo() {
        return getLayoutInfo();
    }
}
