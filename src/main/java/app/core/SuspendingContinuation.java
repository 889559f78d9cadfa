package app.core;

import java.util.List;

import app.core.na0;

/**
 * Continuation object that q passes back into WatchHistoryRepository.refreshVisible.
 */
public final class SuspendingContinuation extends na0 {
    public Object collected;
    public String resultValue;
    public List ownerName;
    public int labelState;
    public final WatchHistoryRepository owner;

    public SuspendingContinuation(WatchHistoryRepository owner, na0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.collected = obj;
        // Sets the top bit of labelState before calling refreshVisible again with this object.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.refreshVisible(null, this);
    }
}
