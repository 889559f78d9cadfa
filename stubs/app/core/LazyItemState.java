package app.core;

/** Stands in for Compose foundation's LazyGridState as its semantics read it: the last layout info and the scroll position. */
public class LazyItemState {
    public GridLayoutInfo layoutInfo = new GridLayoutInfo(java.util.Collections.emptyList(), Orientation.Vertical, 0L, 0, 0, 0);
    public final ScrollPosition scrollPosition = new ScrollPosition();
    public final androidx.compose.foundation.lazy.layout.b itemAnimator = new androidx.compose.foundation.lazy.layout.b();

    public GridLayoutInfo getLayoutInfo() {
        return layoutInfo;
    }

    /**
     * scroll(priority, block): runs the scroll block in a scroll scope. The stand-in grid composes
     * every item and keeps no scroll offset, so a scrollBy consumes nothing.
     */
    public Object execute(Object priority, Object block, kotlin.coroutines.Continuation continuation) {
        androidx.compose.foundation.gestures.ScrollScope scope = pixels -> 0f;
        return ((kotlin.jvm.functions.Function2) block).invoke(scope, continuation);
    }

    /** LazyGridScrollPosition: the first visible item's index (firstVisibleIndex and indexState name one holder). */
    public static final class ScrollPosition {
        public final Index firstVisibleIndex = new Index();
        public final Index indexState = firstVisibleIndex;
    }

    /** An int state holder, read with getInt or getIntValue. */
    public static final class Index {
        public int value;

        public int getInt() {
            return value;
        }

        public int getIntValue() {
            return value;
        }
    }
}
