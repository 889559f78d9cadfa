// Stand-in for kotlinx.coroutines' EventLoop DelayedTask: a task due at a nanoTime, ordered by it.
package app.core;

public abstract class TimedTask implements Runnable, Comparable<TimedTask> {
    public long nanoTime;

    public TimedTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public int compareTo(TimedTask other) {
        // Compares the times directly; kotlinx.coroutines compares their difference, which keeps
        // the order across nanoTime overflow.
        return Long.compare(nanoTime, other.nanoTime);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + ']';
    }
}
