/*
 * Composable-style two-argument lambda whose tag picks one of three bodies, each taking a composer
 * and an integer of changed flags. Tag 0 renders a captured layer modifier. Tags 1 and 2 find
 * which interval of a grid or list provider covers the captured index, turn it into an index local
 * to that interval, and run that interval's item content. When the composer says the call can be
 * skipped, the item branches skip to the group end instead.
 */
package app.core;

import kotlin.Unit;

public final class ComposeCallback extends LambdaBase implements SuspendFunction2 {
    public final int tag;
    public final Object captured;
    public final int groupIndex;

    /**
     * Parameter order differs from field order: the first int becomes groupIndex and the second
     * becomes tag.
     */
    public ComposeCallback(int i, int i2, Object obj) {
        super(2);
        this.tag = i2;
        this.captured = obj;
        this.groupIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // In this branch groupIndex holds changed flags; OR-ing in 1 sets the lowest bit
                // before updateChangedFlags adjusts them.
                LayerContent.render((Modifier2) this.captured, composer, MovieComposables.updateChangedFlags(this.groupIndex | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                int localIndex;
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 of the flags and whether the low two bits equal 2 decide whether the body
                // must run; otherwise the group is skipped.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IntervalList intervals = ((GridProvider) this.captured).content.intervals;
                    int i = this.groupIndex;
                    IndexRange range = intervals.get(i);
                    // Converts the flat index into one local to its interval; for example, an
                    // interval starting at 10 with groupIndex 13 gives local index 3.
                    localIndex = i - range.startIndex;
                    ((GridInterval) range.source).content.invoke(GridItemScope.INSTANCE, Integer.valueOf(localIndex), composer2, Integer.valueOf(6));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ListProvider provider = (ListProvider) this.captured;
                    IntervalList intervals = provider.content.intervals;
                    int i2 = this.groupIndex;
                    IndexRange range = intervals.get(i2);
                    // Same mapping as the grid branch, but content receives the provider's own
                    // scope and changed flags of 0 instead of 6.
                    int intValue = i2 - range.startIndex;
                    ((ListInterval) range.source).content.invoke(provider.scope, intValue, composer2, Integer.valueOf(0));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
