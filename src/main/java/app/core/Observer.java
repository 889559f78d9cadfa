/*
 * A Continuation that also suspends, resumes and cancels work per key with Function3 callbacks,
 * and decides whether an error warrants a retry.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public interface Observer extends Continuation {
    Disposable suspend(Object key, Function3 callback);
    void resume(Object key, Function3 callback);
    void cancel(Object key);
    boolean shouldRetry(Throwable error);
}
