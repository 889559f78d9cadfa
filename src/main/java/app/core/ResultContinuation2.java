/*
 * Resumes a suspended call on its owner. invokeSuspend stores the delivered value in result, sets
 * the sign bit of label, and calls owner.call again with zero arguments and itself as the
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunction owner;

    public ResultContinuation2(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendFunction suspendFunction = this.owner;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return suspendFunction.call(0L, 0L, this);
    }
}
