/*
 * Branches on kind alone: kind 1 writes semantics, and every other kind goes to the focus branch,
 * so arg must be a FocusStatus there.
 */
package app.core;

import kotlin.Unit;

/**
 * A callback bound to two values. Kind 1 is a live channel row's semantics (first the SearchResult,
 * second the PickerState): the row is selected when its channel is the active one, and labelled with
 * its name. Kind 3 is a library card's focus change (first the callback, second the item): a card
 * that gains focus hands its item to the callback.
 */
public final class BoundCallback implements a41 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a(Object arg) {
        if (kind == 1) {
            SearchResult channel = (SearchResult) first;
            Integer activeId = ((PickerState) second).activeId;
            SemanticsScope scope = (SemanticsScope) arg;
            // A null activeId leaves every row unselected; otherwise the Integer is unboxed and
            // ids are compared by value.
            scope.selected = activeId != null && activeId == channel.id;
            scope.label = channel.name;
        } else if (((FocusStatus) arg).isFocused()) {
            ((a41) first).a(second);
        }
        return Unit.INSTANCE;
    }
}
