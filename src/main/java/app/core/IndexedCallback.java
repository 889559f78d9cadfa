/*
 * Both invoke forms call the row's callback with the stored index. The one-argument form ignores
 * its argument, so one instance serves a trigger with or without an argument.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** A live group card's click (kind 1, no argument) or long click (kind 2): hands the card's index to the row's callback. */
public final class IndexedCallback implements Action2, Function1 {
    public final Function1 callback;
    public final int index;
    public final int kind;

    public IndexedCallback(Function1 callback, int index, int kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke(index);
    }

    @Override
    public Object invoke(Object ignored) {
        return callback.invoke(index);
    }
}
