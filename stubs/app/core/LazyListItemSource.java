// Stands in for Compose foundation's LazyGridItemProvider as LazyItemFactory reads it: each index's key and content type.
package app.core;

public abstract class LazyListItemSource {
    public final Intervals intervals;

    protected LazyListItemSource(Intervals intervals) {
        this.intervals = intervals;
    }

    public abstract Object keyAt(int index);

    /** The item intervals' content type of an index. */
    public interface Intervals {
        Object contentTypeAt(int index);
    }
}
