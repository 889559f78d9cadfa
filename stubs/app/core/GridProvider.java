package app.core;

/** Stands in for Compose foundation's LazyGridItemProvider: the grid's interval content. */
public final class GridProvider {
    public final IntervalList.Content content;

    public GridProvider(IntervalList.Content content) {
        this.content = content;
    }
}
