package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The favourites grid's cells: one card for each marked movie or series, keyed by kind and id; a
 * click opens a movie through onMovie and a series through onSeries, each with the item's id.
 */
public final class GridContent implements Function1 {
    public final FavoritesState source;
    public final int columns;
    public final SidebarTransitionPair focus;
    public final Function1 onMovie;
    public final Function1 onSeries;

    public GridContent(FavoritesState source, int columns, SidebarTransitionPair focus, Function1 onMovie, Function1 onSeries) {
        this.source = source;
        this.columns = columns;
        this.focus = focus;
        this.onMovie = onMovie;
        this.onSeries = onSeries;
    }

    @Override
    public Object invoke(Object scope) {
        List<QueryEvent> items = source.items;
        ((LazyListScope) scope).items(items.size(), (Function1) index -> key(items.get((Integer) index)), null,
                (Function4) (itemScope, index, composer, changed) -> {
                    QueryEvent item = items.get((Integer) index);
                    Function1 open = item instanceof SeriesItem ? onSeries : onMovie;
                    FocusDirections.posterCard(item, "favorite_item_" + key(item), () -> open.invoke(item.getId()),
                            (ComposerImpl) composer);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    private static String key(QueryEvent item) {
        return (item instanceof SeriesItem ? "series:" : "movie:") + item.getId();
    }
}
