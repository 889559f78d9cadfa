/*
 * Layout and semantics node for a container that scrolls along the axis chosen by vertical.
 * measure lets the child grow without limit along that axis and clamps this node's own size to the
 * constraints. It then records the overflow as the maximum position in state, pulls the current
 * position back within it, and places the child through PlacementLambda. Intrinsic queries also
 * remove the bound on the scrolling axis.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ScrollMeasurePolicy extends BaseDrawer implements LayoutModifierNode, GestureListener {
    public RecyclingPager state;
    public boolean vertical;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        // A horizontal scroller passes Integer.MAX_VALUE as the width, and for a vertical scroller
        // the width queries below pass Integer.MAX_VALUE as the height.
        return measurable.maxIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.minIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void attachListener(ListenerHandle semanticsBuilder) {
        SemanticsKeys.IS_SCROLLABLE.set(semanticsBuilder, Boolean.TRUE);
        AxisRange accessibilityAction = new AxisRange(new ScrollLambda(this, 0), new ScrollLambda(this, 1));
        if (this.vertical) {
            SemanticsKeys.VERTICAL_SCROLL.set(semanticsBuilder, accessibilityAction);
        } else {
            SemanticsKeys.HORIZONTAL_SCROLL.set(semanticsBuilder, accessibilityAction);
        }
    }

    @Override
    public final CacheStore measure(MeasureScope measureScope, Measurable measurable, long j) {
        FocusDirections.checkConstraints(j, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        // The scrolling axis is measured without an upper bound
        int maxHeightLimit = this.vertical ? Integer.MAX_VALUE : Constraints.maxHeight(j);
        // The scrolling axis gets Integer.MAX_VALUE as its maximum, and the cross axis keeps the
        // incoming maximum.
        Placeable placeable = measurable.measure(Constraints.createConstraints(j, 0, this.vertical ? Constraints.maxWidth(j) : Integer.MAX_VALUE, 0, maxHeightLimit, 5));
        int width = placeable.width;
        int maxWidth = Constraints.maxWidth(j);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = Constraints.maxHeight(j);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // How far the child overflows the clamped size along the scrolling axis. For example, a
        // child height of 1200 in a maximum height of 800 gives 400, and a child that fits gives
        // 0.
        int i4 = this.vertical ? placeable.height - height : placeable.width - width;
        RecyclingPager recyclingPager = this.state;
        yl2 scrollBuffer = recyclingPager.maxPosition;
        yl2 scrollBuffer2 = recyclingPager.position;
        scrollBuffer.set(i4);
        SnapshotState snapshot = Checks.currentSnapshot();
        Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        // The position is checked inside a snapshot entered from the current one, and the finally
        // block restores the previous snapshot and read observer even if the clamp throws.
        SnapshotState snapshot2 = Checks.enterSnapshot(snapshot);
        try {
            // Pulls the position back to the new maximum, so after measure it is never past the
            // end.
            if (scrollBuffer2.get() > i4) {
                scrollBuffer2.set(i4);
            }
        } finally {
            Checks.restoreSnapshot(snapshot, snapshot2, readObserver);
        }
        RecyclingPager recyclingPager2 = this.state;
        // viewport receives the viewport length along the scrolling axis.
        recyclingPager2.viewport.set(this.vertical ? height : width);
        // The node reports its clamped size, and PlacementLambda receives the overflow, this node
        // and the placeable so it can place the child later.
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new PlacementLambda(i4, 1, this, placeable));
    }
}
