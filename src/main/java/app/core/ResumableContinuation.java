package app.core;

import kotlin.coroutines.Continuation;
import app.core.na0;

public final class ResumableContinuation extends na0 {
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
        // Sets the sign bit of label before re-entering owner.call with this continuation.
        label |= Integer.MIN_VALUE;
        return owner.call(null, this);
    }
}
