/*
 * Continuation for a suspend call on SuspendOwner: invokeSuspend stores the result, sets the
 * label's sign bit to mark resumption, and calls owner.resume again with this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendContinuation2(final SuspendOwner owner, final Continuation coroutineCallback) {
        super(coroutineCallback);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
