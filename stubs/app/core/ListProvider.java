package app.core;

/** Stands in for Compose foundation's LazyListItemProvider: the list's interval content and its item scope. */
public final class ListProvider {
    public final IntervalList.Content content;
    public final Object scope;

    public ListProvider(IntervalList.Content content, Object scope) {
        this.content = content;
        this.scope = scope;
    }
}
