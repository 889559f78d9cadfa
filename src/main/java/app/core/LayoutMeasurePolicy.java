/*
 * A single MeasurePolicy class whose variant field (0 to 7) selects one of eight measuring
 * behaviours. The eight static instances are the only ones created here. All four intrinsic
 * methods ignore the variant and delegate to FormatSupport's defaults, which derive intrinsics
 * from measure. In measure, some variants measure every child with the incoming constraints and
 * size to the largest child. Others ignore the children and size from the constraints alone,
 * attaching a fixed placement block.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public static final LayoutMeasurePolicy ROW;
    public static final LayoutMeasurePolicy COLUMN;
    public static final LayoutMeasurePolicy OFFSET;
    public static final LayoutMeasurePolicy PADDING;
    public static final LayoutMeasurePolicy SCROLL;
    public static final LayoutMeasurePolicy CONSTRAINTS;
    public static final LayoutMeasurePolicy ALIGN;
    public static final LayoutMeasurePolicy FILL;
    /**
     * The value is read only by measure; any value outside 0 to 6 falls to the default branch.
     */
    public final int variant;

    static {
        LayoutMeasurePolicy layoutMeasurePolicy = new LayoutMeasurePolicy(0);
        ROW = layoutMeasurePolicy;
        LayoutMeasurePolicy layoutMeasurePolicy2 = new LayoutMeasurePolicy(1);
        COLUMN = layoutMeasurePolicy2;
        LayoutMeasurePolicy layoutMeasurePolicy3 = new LayoutMeasurePolicy(2);
        OFFSET = layoutMeasurePolicy3;
        LayoutMeasurePolicy layoutMeasurePolicy4 = new LayoutMeasurePolicy(3);
        PADDING = layoutMeasurePolicy4;
        LayoutMeasurePolicy layoutMeasurePolicy5 = new LayoutMeasurePolicy(4);
        SCROLL = layoutMeasurePolicy5;
        LayoutMeasurePolicy layoutMeasurePolicy6 = new LayoutMeasurePolicy(5);
        CONSTRAINTS = layoutMeasurePolicy6;
        LayoutMeasurePolicy layoutMeasurePolicy7 = new LayoutMeasurePolicy(6);
        ALIGN = layoutMeasurePolicy7;
        LayoutMeasurePolicy layoutMeasurePolicy8 = new LayoutMeasurePolicy(7);
        FILL = layoutMeasurePolicy8;
    }

    public LayoutMeasurePolicy(int i) {
        this.variant = i;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        // The switch has no cases, so every variant reaches the shared FormatSupport call.
        switch (this.variant) {
        }
        return FormatSupport.minIntrinsicHeight(this, intrinsicScope, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        switch (this.variant) {
        }
        return FormatSupport.maxIntrinsicHeight(this, intrinsicScope, list, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        int i;
        int i2;
        switch (this.variant) {
            // Each child is measured with the same constraints j, and the layout is as large as
            // the widest and the tallest child. For example, children of 100x40 and 60x80 give
            // 100x80.
            case 0:
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                int i3 = 0;
                int i4 = 0;
                for (int i5 = 0; i5 < size; i5++) {
                    Measurable measurable = (Measurable) list.get(i5);
                    Placeable placeable = measurable.measure(j);
                    i4 = Math.max(i4, placeable.width);
                    i3 = Math.max(i3, placeable.height);
                    arrayList.add(placeable);
                }
                int i6 = 0;
                // With no children, the layout fills the maximum constraints instead of collapsing
                // to 0x0.
                if (list.isEmpty()) {
                    i = Constraints.maxWidth(j);
                    i2 = Constraints.maxHeight(j);
                } else {
                    i = i4;
                    i2 = i3;
                }
                DrawOperationsRunner drawOperationsRunner = new DrawOperationsRunner(i6, arrayList);
                return measureScope.layout(i, i2, EmptyMap.INSTANCE, drawOperationsRunner);
            // Variant 1 handles three cases: no children gives 0x0, one child takes that child's
            // exact size, and more children take the largest width and height.
            case 1:
                MeasureResult result;
                if (list.isEmpty()) {
                    EmptyMap emptyMap = EmptyMap.INSTANCE;
                    Object placementBlock = PlacementBlock2.EMPTY;
                    result = measureScope.layout(0, 0, emptyMap, placementBlock);
                } else if (list.size() != 1) {
                    int i7 = 1;
                    ArrayList arrayList2 = new ArrayList(list.size());
                    int size2 = list.size();
                    int i8 = 0;
                    int i9 = 0;
                    for (int i10 = 0; i10 < size2; i10++) {
                        Measurable measurable2 = (Measurable) list.get(i10);
                        Placeable placeable2 = measurable2.measure(j);
                        i8 = Math.max(i8, placeable2.width);
                        i9 = Math.max(i9, placeable2.height);
                        arrayList2.add(placeable2);
                    }
                    DrawOperationsRunner drawOperationsRunner2 = new DrawOperationsRunner(i7, arrayList2);
                    result = measureScope.layout(i8, i9, EmptyMap.INSTANCE, drawOperationsRunner2);
                } else {
                    Placeable placeable3 = ((Measurable) list.get(0)).measure(j);
                    SingleChildBlock singleChildBlock = new SingleChildBlock(placeable3, 0);
                    result = measureScope.layout(placeable3.width, placeable3.height, EmptyMap.INSTANCE, singleChildBlock);
                }
                return result;
            // Variants 2 to 4 never measure the children. They take the maximum, the minimum or
            // the maximum constraint size respectively, and each attaches its own placement block.
            case 2:
                return measureScope.layout(Constraints.maxWidth(j), Constraints.maxHeight(j), EmptyMap.INSTANCE, PlacementBlock2.CENTER_ALIGN);
            case 3:
                return measureScope.layout(Constraints.minWidth(j), Constraints.minHeight(j), EmptyMap.INSTANCE, PlacementBlock2.START_ALIGN);
            case 4:
                return measureScope.layout(Constraints.maxWidth(j), Constraints.maxHeight(j), EmptyMap.INSTANCE, PlacementBlock2.EMPTY);
            // Variant 5 matches variant 0's sizing but uses a different DrawOperationsRunner mode
            // and has no empty-list fallback, so no children gives 0x0.
            case 5:
                ArrayList arrayList3 = new ArrayList(list.size());
                int size3 = list.size();
                int i11 = 0;
                int i12 = 0;
                for (int i13 = 0; i13 < size3; i13++) {
                    Measurable measurable3 = (Measurable) list.get(i13);
                    Placeable placeable4 = measurable3.measure(j);
                    i12 = Math.max(i12, placeable4.width);
                    i11 = Math.max(i11, placeable4.height);
                    arrayList3.add(placeable4);
                }
                DrawOperationsRunner drawOperationsRunner3 = new DrawOperationsRunner(4, arrayList3);
                return measureScope.layout(i12, i11, EmptyMap.INSTANCE, drawOperationsRunner3);
            // Each axis takes its size only when its constraint is fixed (min equals max) and is 0
            // otherwise. For example, a fixed 200 width with a loose height gives 200x0.
            case 6:
                return measureScope.layout(Constraints.hasFixedWidth(j) ? Constraints.minWidth(j) : 0, Constraints.hasFixedHeight(j) ? Constraints.minHeight(j) : 0, EmptyMap.INSTANCE, FocusConfig.INSTANCE);
            default:
                return measureScope.layout(Constraints.maxWidth(j), Constraints.maxHeight(j), EmptyMap.INSTANCE, new QueryMapper2(19));
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        switch (this.variant) {
        }
        return FormatSupport.minIntrinsicWidth(this, intrinsicScope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        switch (this.variant) {
        }
        return FormatSupport.maxIntrinsicWidth(this, intrinsicScope, list, i);
    }
}
