// Stand-in for R8-merged scroll-range lambdas: for a ScrollMeasurePolicy, kind 0 reads the scroll position and kind 1 the maximum;
// for a ScrollableLayoutNode over its lazy-layout state (TextLayoutSpec), kind 0 the viewport length (getLineCount less
// getMaxLines), kind 1 the scroll offset (getFontScale) and kind 2 the maximum (getLetterSpacing); kind 3 adds its owner
// function's value to a list of lengths (GetScrollViewportLength's action).
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollLambda implements Function0, Function1 {
    public final Object owner;
    public final int kind;

    public ScrollLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (owner instanceof ScrollableLayoutNode) {
            TextLayoutSpec state = ((ScrollableLayoutNode) owner).measurer;
            return kind == 0 ? (float) (state.getLineCount() - state.getMaxLines())
                    : kind == 1 ? state.getFontScale() : state.getLetterSpacing();
        }
        RecyclingPager state = ((ScrollMeasurePolicy) owner).state;
        return (float) (kind == 0 ? state.position.get() : state.maxPosition.get());
    }

    @Override
    public Object invoke(Object lengths) {
        ((List) lengths).add(((Function0) owner).invoke());
        return Boolean.TRUE;
    }
}
