package app.core;

/**
 * Callbacks are subscribed, delivered and cancelled per key.
 */
public interface Observer extends CoroutineCallback {
    Subscription subscribe(Object key, TernaryFunction callback);
    void deliver(Object key, TernaryFunction callback);
    void cancel(Object key);
    boolean shouldRetry(Throwable error);
}
