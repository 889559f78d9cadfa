package app.core;

import kotlin.coroutines.Continuation;
import app.core.na0;

/**
 * Holds the state, result and label across a suspension of MovieComposables.withTimeoutOrNull.
 */
public final class SuspendingCall extends na0 {
    public SuspendState state;
    public Object result;
    public int label;

    public SuspendingCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flags the call as resumed
        this.label |= Integer.MIN_VALUE;
        return MovieComposables.withTimeoutOrNull(0L, null, this);
    }
}
