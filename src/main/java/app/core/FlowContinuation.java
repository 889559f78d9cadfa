/*
 * Frame for a suspending Effects.await call. Its fields keep that call's state across suspension,
 * and invokeSuspend stores the resumed result and re-enters await with this frame.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public StateHolder4 flow;
    public AnimationValue collector;

    public Function1 scope;
    public Marker11 transform;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so await continues from its saved state
        // instead of starting over.
        state |= Integer.MIN_VALUE;
        return Effects.await(null, null, 0L, null, this);
    }

    public FlowContinuation(Continuation laterCancellableTasks) {
        super(laterCancellableTasks);
    }
}
