/*
 * Resume state for t82.c: on resume it records the result, sets the sign bit of label and calls
 * t82.c with null and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingState
        extends ContinuationImpl {
    public bq3 lock;
    public Object result;
    public int label;

    public SuspendingState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return t82.c(null, this);
    }
}
