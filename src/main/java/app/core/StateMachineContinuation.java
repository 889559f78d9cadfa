/*
 * Resume state for me2.H: invokeSuspend stores the result, sets the sign bit of label and calls H
 * again with 0L for both long arguments and this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public me2 stateMachine;
    public Object result;
    public int label;
    public long offsetA;
    public long offsetB;
    public final me2 self;

    public StateMachineContinuation(me2 owner, ContinuationImpl completion) {
        super(completion);
        self = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object outcome = self.H(0L, 0L, this);
        return outcome;
    }
}
