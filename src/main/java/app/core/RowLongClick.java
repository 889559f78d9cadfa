/*
 * Binds a fixed row index to an index callback as a no-argument action, so every invocation
 * reports that same index to the callback.
 */
package app.core;

import kotlin.Unit;

/** A row's long click (kind 0): hands the row's index to the callback. */
public final class RowLongClick implements z31 {
    public final a41 callback;
    public final int index;
    public final int kind;

    public RowLongClick(a41 callback, int index, int kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object b() {
        callback.a(index);
        return Unit.INSTANCE;
    }
}
