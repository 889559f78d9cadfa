/*
 * Handles a library card click in a fixed order.
 */
package app.core;

import kotlin.Unit;

/** A library card's click: the tracker keeps its index, onState hears it, and onOpen gets the item. */
public final class LibraryItemClick implements z31 {
    public final int index;
    public final QueryEvent item;
    public final a41 onOpen;
    public final a41 onState;
    public final FocusTracker tracker;

    public LibraryItemClick(int index, QueryEvent item, a41 onOpen, a41 onState, FocusTracker tracker) {
        this.index = index;
        this.item = item;
        this.onOpen = onOpen;
        this.onState = onState;
        this.tracker = tracker;
    }

    @Override
    public Object b() {
        // The tracker and onState get the index before onOpen gets the item, so the focused
        // position is recorded before the item opens.
        tracker.setFocusedIndex(index);
        onState.a(index);
        onOpen.a(item);
        return Unit.INSTANCE;
    }
}
