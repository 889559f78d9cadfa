// Stand-in for ScrollState's canScrollBackward (kind 0) and canScrollForward (kind 1) derived-state lambdas under the renamed name t83.
package app.core;

import kotlin.jvm.functions.Function0;

public final class t83 implements Function0 {
    private final RecyclingPager state;
    private final int kind;

    public t83(RecyclingPager state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int position = state.position.get();
        return kind == 1 ? position < state.maxPosition.get() : position > 0;
    }
}
