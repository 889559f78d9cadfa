/*
 * A suspend body for a flow builder. Given the flow's collector, it forwards everything from the
 * store's favourite flow for one kind and one item.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The body of the favourite flow: emits whether the item is a favourite, and again on every change. */
public final class FavoriteLookup implements SuspendFunction2 {
    public final FavoritesStore store;
    public final MediaKind kind;
    public final int itemId;
    public final Object completion;
    public final int variant;

    public FavoriteLookup(FavoritesStore store, MediaKind kind, int itemId, Object completion, int variant) {
        this.store = store;
        this.kind = kind;
        this.itemId = itemId;
        this.completion = completion;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        // emitAll suspends until the store's flow completes or collection is cancelled. Its return
        // value is passed up so that suspension reaches the caller. completion and variant are
        // never read.
        return FlowKt.emitAll((FlowCollector) collector, store.observeFavorite(kind, itemId),
                (kotlin.coroutines.Continuation) continuation);
    }
}
