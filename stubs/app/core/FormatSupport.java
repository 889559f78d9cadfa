package app.core;

/** Stands in for R8-merged Compose helpers: LazyListScope.item and items, and Modifier's CombinedModifier. */
public final class FormatSupport {
    private FormatSupport() {
    }

    public static void item(LazyListScope scope, Object key, Object content) {
        scope.item(key, null, content);
    }

    public static void addItems(LazyListScope scope, int count, Object key, Object itemContent) {
        scope.items(count, key, null, itemContent);
    }

    public static Modifier2 combine(Modifier2 outer, Modifier2 inner) {
        return CombinedModifier.combine(outer, inner);
    }
}
