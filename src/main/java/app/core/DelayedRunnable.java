/*
 * Wraps a Runnable as a TimedTask: the long goes to the superclass constructor, run delegates to
 * the task, and toString appends the task.
 */
package app.core;

public final class DelayedRunnable extends TimedTask {
    public final Runnable task;

    public DelayedRunnable(Runnable runnable, long j) {
        super(j);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
