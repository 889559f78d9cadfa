/*
 * Continuation for MovieComposables.withTimeoutOrNull. On resume it keeps the result and calls
 * withTimeoutOrNull again with a zero timeout, a null second argument and itself, so the suspended
 * call continues.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCall extends ContinuationImpl {
    public SuspendState state;
    public Object result;
    public int label;

    public SuspendingCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed
        this.label |= Integer.MIN_VALUE;
        return MovieComposables.withTimeoutOrNull(0L, null, this);
    }
}
