/*
 * Continuation frame for SuspendOwner.run. On resumption it stores the result, sets the top bit of
 * state, and re-enters run with this frame and a null first argument.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendOwner owner;

    public ResumeContinuation3(SuspendOwner suspendOwner, Continuation coroutineCallback) {
        super(coroutineCallback);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
