/*
 * Checks whether an integer is positive, as a suspendable callback. `j` makes a fresh instance
 * through `m` with the number stored in `label`, then runs `q`, which returns the comparison.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PositiveCountContinuation extends xp3 implements e41 {
    public int label;

    public PositiveCountContinuation(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PositiveCountContinuation) m(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation completion) {
        PositiveCountContinuation positiveCountContinuation = new PositiveCountContinuation(2, completion);
        positiveCountContinuation.label = ((Number) obj).intValue();
        return positiveCountContinuation;
    }

    @Override
    public final Object q(Object obj) {
        int i = this.label;
        y62.Q(obj);
        // The value is compared with zero: 3 gives true, and 0 or -1 gives false.
        return Boolean.valueOf(i > 0);
    }
}
