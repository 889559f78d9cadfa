// Stand-in for Google Play services' Tasks.call runnable: completes the task with what the callable returns or throws.
package app.core;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    private final Task task;
    private final Callable callable;

    public TaskRunnable(int kind, Task task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
