/*
 * Bridges a JobQueue to a ScheduledFuture: the constructor schedules a task that wraps this
 * object, and delay queries, ordering and cancellation are then forwarded to the future that
 * scheduling returned.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CancellableScheduledTask extends JobQueue implements ScheduledFuture {
    public final ScheduledFuture future;

    public CancellableScheduledTask(TaskScheduler taskScheduler) {
        this.future = taskScheduler.schedule(new ValueWrapper(19, this));
    }

    @Override
    public final void onCancelRequested() {
        // The interrupt flag comes from the inherited state when it is a CancelReason; any other
        // state cancels without interrupting.
        this.future.cancel(state instanceof CancelReason ? ((CancelReason) state).mayInterrupt : false);
    }

    @Override
    public final int compareTo(Object obj) {
        return this.future.compareTo((Delayed) obj);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }
}
