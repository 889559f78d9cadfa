/*
 * Interface for checking or firing with a long and a callback, plus reset.
 */
package app.core;

public interface TimedSource {
    boolean canFire(long j, Callback callback);

    void reset();

    boolean tryFire(long j, Callback callback);
}
