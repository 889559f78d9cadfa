/*
 * Contract for a receiver that reports its CoroutineContext and accepts a result through
 * resumeWith.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineCallback<T> {

    CoroutineContext getContext();

    void resumeWith(Object result);
}
