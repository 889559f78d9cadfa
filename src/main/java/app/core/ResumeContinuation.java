/*
 * Continuation for SuspendOwner.run: invokeSuspend stores the incoming result, sets the sign bit
 * of state, and re-enters run with a null first argument and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public final SuspendOwner delegate;
    public Object result;
    public int state;

    public ResumeContinuation(SuspendOwner suspendBlock, Continuation callback) {
        super(callback);
        this.delegate = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.run((Object) null, this);
    }
}
