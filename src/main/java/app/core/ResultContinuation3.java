/*
 * Continuation frame for SuspendingOperation.execute. On resume it stores the result in value,
 * sets the top bit of label, and re-enters execute with this frame, which execute then reads to
 * continue.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl
{
    public int label;
    public Object value;
    public final SuspendingOperation owner;
    
    public ResultContinuation3(final SuspendingOperation owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
