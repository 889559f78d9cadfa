// Stand-in for Google Play services' whenAll countdown: settles the task once every input task has settled.
package app.core;

import java.util.concurrent.ExecutionException;

public final class CountdownListener implements SuccessListener, FailureListener, CancelListener {
    private final int count;
    private final Task task;
    private int settled, failed, canceled;
    private Exception lastFailure;

    public CountdownListener(int count, Task task) {
        this.count = count;
        this.task = task;
    }

    @Override public void onSuccess(Object result) { settle(null, false); }
    @Override public void onFailure(Exception e) { settle(e, false); }
    @Override public void onCanceled() { settle(null, true); }

    private void settle(Exception e, boolean cancel) {
        synchronized (this) {
            if (e != null) { failed++; lastFailure = e; }
            if (cancel) canceled++;
            if (++settled != count) return;
        }
        if (failed > 0) {
            task.setException(new ExecutionException(failed + " out of " + count + " underlying tasks failed", lastFailure));
        } else if (canceled > 0) {
            task.cancel();
        } else {
            task.setResult(null);
        }
    }
}
