// Stand-in for an R8-merged lambda under the renamed name g7; kind 28 is ScrollState's delta consumer.
package app.core;

import kotlin.jvm.functions.Function1;

public final class g7 implements Function1 {
    private final int kind;
    private final Object owner;

    public g7(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Moves the position by the delta within 0..maxPosition, keeping the fraction for the next call,
     * and returns the part of the delta that was used.
     */
    @Override
    public Object invoke(Object delta) {
        RecyclingPager state = (RecyclingPager) owner;
        float d = (Float) delta;
        float absolute = state.position.get() + d + state.accumulated;
        float clamped = Math.max(0f, Math.min(absolute, state.maxPosition.get()));
        float consumed = clamped - state.position.get();
        int whole = Math.round(consumed);
        state.position.set(state.position.get() + whole);
        state.accumulated = consumed - whole;
        return absolute != clamped ? consumed : d;
    }
}
