/*
 * Continuation for a suspended SuspendOwner.resume call: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and calls resume(null, this) again with this same object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public ResumeContinuation2(SuspendOwner suspendOwner, Continuation coroutineCallback) {
        super(coroutineCallback);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
