/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and calls
 * owner.call again, passing itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl {
    public int label;
    public final SuspendCallOwner owner;
    public Object result;

    public ResumableContinuation(SuspendCallOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.call(null, this);
    }
}
