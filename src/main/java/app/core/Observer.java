package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Callbacks are subscribed, delivered and cancelled per key.
 */
public interface Observer extends ContinuationImpl {
    Subscription subscribe(Object key, TernaryFunction callback);
    void deliver(Object key, TernaryFunction callback);
    void cancel(Object key);
    boolean shouldRetry(Throwable error);
}
