/*
 * Coroutine frame for a suspended Producer.produce call: invokeSuspend keeps the resumed value in
 * result and re-enters produce with a null first argument and this frame, so produce continues
 * from label.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final Producer owner;
    public Object result;
    public int label;

    public ContinuationState(Producer producer, Continuation continuation) {
        super(continuation);
        this.owner = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.produce(null, this);
    }
}
