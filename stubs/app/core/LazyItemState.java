package app.core;

/** Stands in for Compose foundation's LazyGridState as its semantics read it: the last layout info and the scroll position. */
public class LazyItemState {
    public GridLayoutInfo layoutInfo;
    public final ScrollPosition scrollPosition = new ScrollPosition();

    public GridLayoutInfo getLayoutInfo() {
        return layoutInfo;
    }

    /** LazyGridScrollPosition: the first visible item's index. */
    public static final class ScrollPosition {
        public final Index firstVisibleIndex = new Index();
    }

    /** An int state holder read with getInt. */
    public static final class Index {
        public int value;

        public int getInt() {
            return value;
        }
    }
}
