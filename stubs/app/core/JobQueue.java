// Stand-in for androidx.concurrent's AbstractResolvableFuture (JobQueue) and its Cancellation (CancelReason), and Firebase's DelegatingScheduledFuture.Resolver (TaskScheduler), as CancellableScheduledTask names them.
package app.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledFuture;

/** A future that ends once; a cancel leaves its CancelReason in state and then runs onCancelRequested. */
public abstract class JobQueue extends CompletableFuture {
    protected volatile Object state;

    protected void onCancelRequested() {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // CompletableFuture ignores mayInterruptIfRunning and runs dependents before state is set,
        // unlike androidx's future.
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            state = new CancelReason(mayInterruptIfRunning);
            onCancelRequested();
        }
        return cancelled;
    }
}

/** How a future was cancelled: whether the running work may be interrupted. */
final class CancelReason {
    public final boolean mayInterrupt;

    CancelReason(boolean mayInterrupt) {
        this.mayInterrupt = mayInterrupt;
    }
}

/** Schedules the work that completes a future through the given completer, and returns its scheduler future. */
interface TaskScheduler {
    ScheduledFuture schedule(ValueWrapper completer);
}
