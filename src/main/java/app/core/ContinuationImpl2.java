/*
 * Suspend state for PlaybackStep.emit. On resume it stores the result, sets the sign bit of label,
 * and calls emit again with a null state and itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public int label;
    public final PlaybackStep owner;
    public Object result;

    public ContinuationImpl2(PlaybackStep playbackStep, Continuation coroutineCallback) {
        super(coroutineCallback);
        this.owner = playbackStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((PlaybackState) null, this);
    }
}
