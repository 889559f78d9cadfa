/*
 * Coroutine frame for a suspended EpgStore.load call: on resumption it saves the result, sets the
 * label's sign bit to mark re-entry, and calls load again with false and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuationState extends ContinuationImpl {
    public final EpgStore owner;

    public Object result;

    public boolean flag;

    public int label;

    public BooleanContinuationState(EpgStore epgStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = epgStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(false, this);
    }
}
