// Stand-in for Google Play services' Task: a result or failure set once, listeners run on executors, continueWith.
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Task {
    /** A continuation: turns the settled task into the next task's result. */
    public interface Then {
        Object then(Task task) throws Exception;
    }

    public boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new java.util.concurrent.CancellationException("Task is already canceled.");
        // Play services throws RuntimeExecutionException here, a RuntimeException subclass; this
        // plain RuntimeException cannot be caught as that type.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        settle(value, null, false);
    }

    public void setException(Exception e) {
        settle(null, e, false);
    }

    public boolean cancel() {
        return settle(null, null, true);
    }

    private boolean settle(Object value, Exception e, boolean cancel) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (complete) {
                if (cancel) return false;
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) r.run();
        return true;
    }

    private Task listen(Executor executor, Runnable onSettled) {
        Runnable dispatch = () -> executor.execute(onSettled);
        synchronized (this) {
            if (!complete) {
                pending.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    public Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        return listen(executor, () -> { if (isSuccessful()) listener.onSuccess(result); });
    }

    public Task addOnFailureListener(Executor executor, FailureListener listener) {
        return listen(executor, () -> { if (!canceled && exception != null) listener.onFailure(exception); });
    }

    public Task addOnCanceledListener(Executor executor, CancelListener listener) {
        return listen(executor, () -> { if (canceled) listener.onCanceled(); });
    }

    public Task continueWith(Executor executor, Then then) {
        Task next = new Task();
        listen(executor, () -> {
            try {
                next.setResult(then.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }
}
