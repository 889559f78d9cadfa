/*
 * Continuation frame for a suspending call on ResultHolder, keeping its label, last result and
 * callee across suspension.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public ResultHolder callee;
    public Object result;
    public int label;
    public final ResultHolder owner;

    public SuspendCallState(ResultHolder resultHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resultHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed before call is re-entered with
        // null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}
