/*
 * Binds a channel row's index to two callbacks, so a single no-argument click carries the index
 * with it.
 */
package app.core;

import kotlin.Unit;

/** A live channel row's click: the row's index goes to onIndex, then onClick runs. */
public final class ChannelClickAction implements z31 {
    public final int index;
    public final z31 onClick;
    public final a41 onIndex;

    public ChannelClickAction(int index, z31 onClick, a41 onIndex) {
        this.index = index;
        this.onClick = onClick;
        this.onIndex = onIndex;
    }

    /**
     * The index is handed over before onClick runs, so by the time onClick runs it can already use
     * the index.
     */
    @Override
    public Object b() {
        onIndex.a(index);
        onClick.b();
        return Unit.INSTANCE;
    }
}
