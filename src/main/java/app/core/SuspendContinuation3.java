/*
 * Frame for LazyItemState.execute. Its fields keep that call's state across suspension.
 * invokeSuspend stores the result, sets the sign bit of state to mark the frame as resumed, and
 * calls execute again on the stored delegate with this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public LazyItemState flow;
    public InputMode collector;

    public SuspendLambda scope;
    public Object result;
    public int state;
    public final LazyItemState delegate;

    public SuspendContinuation3(LazyItemState lazyItemState, Continuation continuation) {
        super(continuation);
        delegate = lazyItemState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return delegate.execute(null, null, this);
    }
}
