/*
 * Resumes a suspended refreshVisible call: it stores the value it resumes with and calls
 * refreshVisible again with itself as continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;


public final class SuspendingContinuation extends ContinuationImpl {
    public Object collected;
    public String resultValue;
    public List ownerName;
    public int labelState;
    public final WatchHistoryRepository owner;

    public SuspendingContinuation(WatchHistoryRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.collected = obj;
        // The top bit of labelState is set before re-entering refreshVisible with this
        // continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.refreshVisible(null, this);
    }
}
