package app.core;

/** Stands in for Compose foundation's LazyGridItemScopeImpl holder: the one grid item scope (gp1). */
public final class GridItemScope {
    public static final gp1 INSTANCE = gp1.INSTANCE;

    private GridItemScope() {
    }
}
