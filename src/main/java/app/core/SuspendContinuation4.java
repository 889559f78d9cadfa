/*
 * Continuation frame for SuspendSource.resume that keeps a PathSanitizer across suspension.
 * Resuming stores the result, sets the sign bit of state and re-enters resume with this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public PathSanitizer frame;
    public Object result;
    public int state;
    public final SuspendSource owner;

    public SuspendContinuation4(SuspendSource suspendSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
