/*
 * Compose content for a lazy list of favourite cards. invoke registers every item of the
 * favourites state with a key and a per-index content lambda. The content lambda builds a
 * clickable card whose click and long click call the constructor's callbacks. Only the card at
 * index 0 gets the focus pair's first target attached.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The favourites grid's cells: one card for each marked movie or series, keyed by kind and id, the first
 * focused as the grid shows; a click hands the item to onOpen, a long click hands its favourite entry (MediaEntry for a movie,
 * ChannelEntry for a series) to onRemove.
 */
public final class GridContent implements Function1 {
    public final FavoritesState source;
    public final int columns;
    public final SidebarTransitionPair focus;
    public final Function1 onOpen;
    public final Function1 onRemove;

    public GridContent(FavoritesState source, int columns, SidebarTransitionPair focus, Function1 onOpen, Function1 onRemove) {
        this.source = source;
        this.columns = columns;
        this.focus = focus;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
    }

    @Override
    public Object invoke(Object scope) {
        // The list is read once here, so the key lambda and the content lambda index the same list
        // during this pass.
        List<QueryEvent> items = source.items;
        ((LazyListScope) scope).items(items.size(), (Function1) index -> key(items.get((Integer) index)), null,
                (Function4) (itemScope, index, composer, changed) -> {
                    QueryEvent item = items.get((Integer) index);
                    // The favourite entry carries only the id and title; its third value stays
                    // null.
                    SearchResult marked = new SearchResult(item.getId(), item.getTitle(), null);
                    Action2 open = () -> onOpen.invoke(item);
                    // The entry type follows the item: a SeriesItem becomes a ChannelEntry,
                    // anything else a MediaEntry.
                    Action2 remove = () -> onRemove.invoke(item instanceof SeriesItem ? new ChannelEntry(marked) : new MediaEntry(marked));
                    // The first card carries the panel's contentFirst, which its effect (NetworkCallbackJob 11) focuses.
                    Modifier2 card = androidx.compose.ui.platform.a.a(Modifiers.Companion, "favorite_item_" + key(item));
                    NodeUpdates.startNode((ComposerImpl) composer, null, FocusSupport.clickable((Integer) index == 0
                            ? androidx.compose.ui.focus.a.b(card, focus.contentFirst) : card, open, remove, 1f, true, null, null, null, false, false, (ComposerImpl) composer, 0, 0));
                    TextKit.Text(item.getTitle(), null, null, 0, false, 0, 0, (ComposerImpl) composer, 0, 0);
                    ((ComposerImpl) composer).end(true);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    private static String key(QueryEvent item) {
        // The kind prefix keeps keys unique when a movie and a series share an id: id 12 gives
        // "movie:12" and "series:12".
        return (item instanceof SeriesItem ? "series:" : "movie:") + item.getId();
    }
}
