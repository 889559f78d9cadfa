// Stand-in for R8-merged scroll-range lambdas: for a ScrollMeasurePolicy, kind 0 reads the scroll position and kind 1 the maximum.
package app.core;

import kotlin.jvm.functions.Function0;

public final class ScrollLambda implements Function0 {
    public final Object owner;
    public final int kind;

    public ScrollLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        RecyclingPager state = ((ScrollMeasurePolicy) owner).state;
        return (float) (kind == 0 ? state.position.get() : state.maxPosition.get());
    }
}
