/*
 * Adapts a plain Executor to the coroutine dispatcher contract, and also supports delayed resumes
 * and timeouts when the executor can schedule. On rejection the coroutine context is cancelled
 * with a CancellationException that carries the rejection as its cause. The work then still goes
 * to a fallback dispatcher rather than being dropped. Scheduling falls back to
 * DefaultDispatchers.DEFAULT whenever the executor is not a ScheduledExecutorService or refuses
 * the task. Equality is defined by the identity of the wrapped executor.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.DisposableHandle;

public final class ExecutorDispatcher extends CloseableKeyStore implements TimeoutDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorHelper.setRemoveOnCancelPolicy;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ExecutorHelper.setRemoveOnCancelPolicy;
                // The method reference may be null, in which case no policy is set. Any failure in
                // the reflective call is swallowed, so construction still succeeds.
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        // Only an ExecutorService can be shut down; any other executor is left as it is.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            // Cancelling first lets the coroutine see the rejection. The runnable still runs on
            // the fallback dispatcher, so the dispatched work is not lost.
            DatabaseScope.cancel(context, cancellationException);
            Dispatchers2.DEFAULT.getClass();
            DispatcherKeys.dispatcher.dispatch(context, runnable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when they wrap the very same executor instance, and
        // hashCode uses that instance's identity hash to match.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void scheduleResume(long delayMillis, CancellableContinuation cancellableContinuation) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture scheduledFuture = null;
        if (scheduledExecutorService != null) {
            ResumeRunnable resumeRunnable = new ResumeRunnable(2, this, cancellableContinuation);
            CoroutineContext context = cancellableContinuation.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(resumeRunnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                // A rejected schedule leaves scheduledFuture null. The continuation is then handed
                // to the default dispatcher below, after the context has been cancelled.
                DatabaseScope.cancel(context, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            // Ties the scheduled future to the continuation's cancellation through a CancelHandle.
            cancellableContinuation.invokeOnCancellation(new CancelHandle(0, scheduledFuture));
        } else {
            DefaultDispatchers.DEFAULT.scheduleResume(delayMillis, cancellableContinuation);
        }
    }

    @Override
    public final DisposableHandle scheduleTimeout(long delayMillis, Runnable runnable, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture scheduledFuture = null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                DatabaseScope.cancel(context, cancellationException);
            }
        }
        // Returns either a wrapper around the executor's own future or the default dispatcher's
        // handle.
        return scheduledFuture != null ? new FutureHandle(scheduledFuture) : DefaultDispatchers.DEFAULT.scheduleTimeout(delayMillis, runnable, context);
    }

    @Override
    public final String toString() {
        // Delegates, so the dispatcher reports the executor's own description.
        return this.executor.toString();
    }
}
