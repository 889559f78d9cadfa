/*
 * Holds one of three one-argument callbacks chosen by variant, reusing its generic fields for
 * each. Variant 0 comes from the five-argument constructor and places child placeables in a
 * column. Each child's x comes from its own alignment when its parent data carries one, and
 * otherwise from the policy's horizontal alignment. Its other coordinate comes from a precomputed
 * array. Variants 1 and 2 come from the seven-argument constructor; each runs one guarded focus
 * step and returns TRUE, FALSE or null.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.io.Serializable;

public final class PlacementFocusLambda extends LambdaBase implements Function1 {
    /**
     * 0 selects column placement and 1 selects FocusTraversal.moveFocus; any other value selects
     * UnitFactory.findNextFocus.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int value;
    public final Serializable extra;

    /**
     * Here value is the available cross-axis width, and iArr holds, at the same index as each
     * child, the position passed as place's last argument.
     */
    public PlacementFocusLambda(Placeable[] childPlaceableArr, ColumnMeasurePolicy columnMeasurePolicy, int i, MeasureScope measureScope, int[] iArr) {
        super(1);
        this.variant = 0;
        this.first = childPlaceableArr;
        this.second = columnMeasurePolicy;
        this.value = i;
        this.third = measureScope;
        this.extra = iArr;
    }

    /**
     * first is the node expected to still hold focus, and second is the node whose owner supplies
     * the focus manager. third, value and extra are passed on to the focus call.
     */
    public PlacementFocusLambda(PathFactory pathFactory, Focusable focusable, Focusable focusable2, Object obj, int i, KeyAction keyAction, int i2) {
        super(1);
        this.variant = i2;
        this.first = focusable;
        this.second = focusable2;
        this.third = obj;
        this.value = i;
        this.extra = keyAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        switch (this.variant) {
            case 0:
                PlacementScope placementScope = (PlacementScope) obj;
                Placeable[] childPlaceableArr = (Placeable[]) this.first;
                // i counts children already reached and i2 trails it by one, so i2 is the current
                // child's index into the position array: 0 for the first child, 1 for the second.
                int i2 = 0;
                for (Placeable childPlaceable : childPlaceableArr) {
                    i++;
                    Intrinsics.checkNotNull(childPlaceable);
                    Object objParentData = childPlaceable.parentData();
                    ExecutorConverter executorConverter = null;
                    AlignmentData alignmentData = objParentData instanceof AlignmentData ? (AlignmentData) objParentData : null;
                    MeasureScope measureScope = (MeasureScope) this.third;
                    LayoutDirection2 layoutDirection = measureScope.getLayoutDirection();
                    if (alignmentData != null) {
                        executorConverter = alignmentData.alignment;
                    }
                    ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) this.second;
                    int i3 = this.value;
                    // The free space is value minus the child's width. For example, width 100 and
                    // a 40-wide child leave 60 for the alignment to place the child within, and an
                    // alignment that centers would give x = 30.
                    PlacementScope.place(placementScope, childPlaceable, executorConverter != null ? executorConverter.align(i3 - childPlaceable.width, layoutDirection) : columnMeasurePolicy.horizontalAlignment.align(0, i3 - childPlaceable.width, layoutDirection), ((int[]) this.extra)[i2]);
                    i2 = i;
                }
                return Unit.INSTANCE;
            case 1:
                SearchContext searchContext = (SearchContext) obj;
                Focusable focusable = (Focusable) this.second;
                FocusManager focusManager = (FocusManager) ((OwnerView) NodeUtils.requireOwner(focusable)).getFocusOwner();
                Boolean result;
                // If focus has moved off the expected node, TRUE is returned at once and no move
                // is attempted.
                if ((Focusable) this.first != focusManager.focusedItem) {
                    result = Boolean.TRUE;
                } else {
                    KeyAction keyAction = (KeyAction) this.extra;
                    boolean moved = FocusTraversal.moveFocus(focusable, (Focusable) this.third, this.value, keyAction);
                    Boolean movedValue = moved;
                    // A failed move becomes null rather than FALSE only when the search context
                    // reports cancellation. For example, moved=false and cancelled gives null,
                    // moved=false and not cancelled gives FALSE, and moved=true always gives TRUE.
                    result = !moved && searchContext.isCancelled() ? null : movedValue;
                }
                return result;
            default:
                SearchContext searchContext2 = (SearchContext) obj;
                Focusable focusable2 = (Focusable) this.second;
                FocusManager focusManager2 = (FocusManager) ((OwnerView) NodeUtils.requireOwner(focusable2)).getFocusOwner();
                Boolean result2;
                if ((Focusable) this.first != focusManager2.focusedItem) {
                    result2 = Boolean.TRUE;
                } else {
                    KeyAction keyAction2 = (KeyAction) this.extra;
                    // Same guard and result rules as variant 1, but the step is findNextFocus with
                    // the third field used as a FocusRect.
                    boolean found = UnitFactory.findNextFocus(this.value, keyAction2, focusable2, (FocusRect) this.third);
                    Boolean foundValue = found;
                    result2 = !found && searchContext2.isCancelled() ? null : foundValue;
                }
                return result2;
        }
    }
}
