/*
 * Layout modifier that measures its single child with the incoming constraints and reports exactly
 * the child's size, with no alignment lines. Placement goes through a lambda that captures both
 * the placed child and this modifier, so the current block is read at placement time. All four
 * intrinsic queries fall through to FormatSupport defaults, and the modifier opts out of automatic
 * invalidation.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends BaseDrawer implements MeasuringModifier {
    /**
     * Mutable, so the block can be swapped on an existing instance; toString prints its current
     * value.
     */
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasureInput input, int i) {
        return FormatSupport.defaultMinIntrinsicWidth(this, scope, input, i);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasureInput input, long j) {
        // The child is measured with the constraints unchanged; its width and height become this
        // layout's size.
        PlacedItem placed = input.measure(j);
        int width = placed.width;
        int height = placed.height;
        // Tag 9 selects the placement behaviour inside SwitchLambda; the lambda runs later, when
        // the layout is placed.
        SwitchLambda placeBlock = new SwitchLambda(9, placed, this);
        return context.layout(width, height, EmptyMap.INSTANCE, placeBlock);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasureInput input, int i) {
        return FormatSupport.defaultMaxIntrinsicHeight(this, scope, input, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasureInput input, int i) {
        return FormatSupport.defaultMaxIntrinsicWidth(this, scope, input, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasureInput input, int i) {
        return FormatSupport.defaultMinIntrinsicHeight(this, scope, input, i);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlockGraphicsLayerModifier(block=");
        sb.append(this.block);
        sb.append(')');
        return sb.toString();
    }
}
