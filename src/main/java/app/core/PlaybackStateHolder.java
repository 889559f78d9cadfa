/*
 * View model that publishes a ViewState2 through a MutableStateFlow, starting in
 * StallState.INITIAL, and also exposes it read-only. updateWindow atomically rewrites the bounds
 * of a ProgressWindow state. requestRefresh launches a RefreshTask unless a window is shown or a
 * playing state was requested less than two seconds ago.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PlaybackStateHolder extends BaseViewModel {
    /**
     * Millisecond timestamp checked against the current time in requestRefresh; volatile so the
     * read sees writes from other threads.
     */
    public volatile long lastRequestTime;
    public final ProgressLoader owner;
    public final Clock clock;
    public final MutableStateFlow<ViewState2> stateFlow;
    public final StateFlow scope;

    public PlaybackStateHolder(ProgressLoader owner, Clock time) {
        super();
        Intrinsics.checkNotNullParameter(time, "time");
        this.owner = owner;
        this.clock = time;
        this.stateFlow = Comparators.createStateFlow(new ViewState2(StallState.INITIAL, null));
        this.scope = CollectionUtils.asStateFlow(this.stateFlow);
    }

    public static final void updateWindow(PlaybackStateHolder holder, int start, int end) {
        MutableStateFlow stateFlow = holder.stateFlow;
        Object current;
        ViewState2 next;
        // Compare-and-set retry: if another writer changes the state between read and set, the
        // loop rereads the state, rebuilds it and keeps the enabled flag of the newest window.
        do {
            Object value;
            current = value = stateFlow.getValue();
            next = (ViewState2) value;
            ProgressSource progressSource = next.state;
            if (progressSource instanceof ProgressWindow) {
                boolean enabled = ((ProgressWindow) progressSource).enabled;
                next = ViewState2.copyWith(next, new ProgressWindow(start, end, enabled), 2);
            }
        } while (!stateFlow.compareAndSet(current, next));
    }

    public final void requestRefresh() {
        this.clock.getClass();
        long jCurrentTimeMillis = System.currentTimeMillis();
        ProgressSource progressSource = this.stateFlow.getValue().state;
        // Example: in PlayingState with lastRequestTime 1000 and now 2500, the gap of 1500 is
        // under 2000 and nothing is launched; from 3000 on, a refresh starts.
        if ((progressSource instanceof ProgressWindow) || ((progressSource instanceof PlayingState) && jCurrentTimeMillis - this.lastRequestTime < 2000)) {
            return;
        }
        BuildersKt.launch(BuildersKt.scopeOf(this), null, new RefreshTask(this, null, 0), 3);
    }
}
