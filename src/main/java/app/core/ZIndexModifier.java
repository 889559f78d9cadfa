/*
 * A layout modifier that keeps its child's measured size unchanged and passes a placement block
 * holding both the placeable and this modifier. Intrinsic queries go to FormatSupport's modifier
 * defaults. zIndex is mutable, and toString reports its current value.
 */
package app.core;

public final class ZIndexModifier extends BaseDrawer implements LayoutModifier {
    public float zIndex;

    /**
     * The four intrinsic methods delegate to FormatSupport, which reproduces the child's
     * intrinsics through this modifier's measure.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return FormatSupport.modifierMinIntrinsicHeight(this, intrinsicScope, measurable, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // The child is measured with the incoming constraints untouched, so the modifier adds no
        // size of its own.
        Placeable placeable = measurable.measure(j);
        return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new ActionLambda(18, placeable, this));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return FormatSupport.modifierMinIntrinsicWidth(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return FormatSupport.modifierMaxIntrinsicHeight(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return FormatSupport.modifierMaxIntrinsicWidth(this, intrinsicScope, measurable, i);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ZIndexModifier(zIndex=");
        sb.append(this.zIndex);
        sb.append(')');
        return sb.toString();
    }
}
