/*
 * Adapts a focus callback to an index callback: each focus change is checked, and only a gain of
 * focus reports the stored row index.
 */
package app.core;

import kotlin.Unit;

/** A row's focus change (kind 0): when the row gains focus, its index goes to the callback. */
public final class RowFocusChange implements a41 {
    public final a41 callback;
    public final int index;
    public final int kind;

    public RowFocusChange(a41 callback, int index, int kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object a(Object focus) {
        // A loss of focus returns Unit without calling back.
        if (((FocusStatus) focus).isFocused()) {
            callback.a(index);
        }
        return Unit.INSTANCE;
    }
}
