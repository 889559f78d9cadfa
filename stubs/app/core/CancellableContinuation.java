// Stand-in for kotlinx.coroutines' CancellableContinuationImpl as ExecutorDispatcher's delay path names it: a real
// kotlinx CancellableContinuation with its context.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CancellableContinuation {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final CoroutineContext context;

    public CancellableContinuation(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
        this.context = continuation.getContext();
    }

    /** resume(value) under its short name. */
    public void h(Object value) {
        continuation.resumeWith(value);
    }

    public void invokeOnCancellation(Function1 handler) {
        continuation.invokeOnCancellation(handler);
    }
}
