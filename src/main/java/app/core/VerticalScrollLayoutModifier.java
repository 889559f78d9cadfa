/*
 * Layout modifier that lets its child measure at any height, reports at most the available height,
 * and hands placement to a MeasureBlock that also receives this modifier. Through it the scroller
 * position, cursor offset, transformed text and layout result provider are available when placing.
 * Intrinsic sizes and chaining are delegated to LayoutModifierDefaults. Equality and hashing cover
 * all four fields, so two instances built from equal inputs count as the same modifier.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerticalScrollLayoutModifier implements LayoutModifier {
    public final int cursorOffset;
    public final Action2 textLayoutResultProvider;
    public final ScrollerPosition scrollerPosition;
    public final TransformedText transformedText;

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return LayoutModifierDefaults.minIntrinsicHeight(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final boolean all(Function1 function1) {
        // The predicate is tested on this single element only, and its result is the answer.
        return (Boolean) function1.invoke(this);
    }

    @Override
    public final Modifier2 then(Modifier2 modifier) {
        return LayoutModifierDefaults.then(this, modifier);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return LayoutModifierDefaults.maxIntrinsicHeight(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return LayoutModifierDefaults.maxIntrinsicWidth(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final CacheStore measure(MeasureScope measureScope, Measurable measurable, long j) {
        // Measure with unbounded height, then clamp the reported height to the incoming max height
        Placeable placeable = measurable.measure(Constraints.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Example: a child 500 tall under a max height of 300 is reported as 300 tall, while a
        // child 200 tall stays 200.
        int min = Math.min(placeable.height, Constraints.getMaxHeight(j));
        // Width comes from the child unchanged; the MeasureBlock gets the clamped height along
        // with the child and this modifier.
        return measureScope.layout(placeable.width, min, EmptyMap.INSTANCE, new MeasureBlock(measureScope, this, placeable, min, 3));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return LayoutModifierDefaults.minIntrinsicWidth(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // The operation is applied once, since this is a single element.
        return operation.invoke(initial, this);
    }

    public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int i, TransformedText transformedText, Action2 action2) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = action2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        if (!Intrinsics.areEqual(this.scrollerPosition, verticalScrollLayoutModifier.scrollerPosition)) {
            return false;
        }
        if (this.cursorOffset != verticalScrollLayoutModifier.cursorOffset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transformedText, verticalScrollLayoutModifier.transformedText)) {
            return false;
        }
        return Intrinsics.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Hash with multiplier 31 over scroller position, cursor offset, transformed text and
        // provider, in that order.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + (((this.scrollerPosition.hashCode() * 31) + this.cursorOffset) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists all four fields in the Name(field=value) form.
        StringBuilder l = new StringBuilder("VerticalScrollLayoutModifier(scrollerPosition=");
        l.append(this.scrollerPosition);
        l.append(", cursorOffset=");
        l.append(this.cursorOffset);
        l.append(", transformedText=");
        l.append(this.transformedText);
        l.append(", textLayoutResultProvider=");
        l.append(this.textLayoutResultProvider);
        l.append(')');
        return l.toString();
    }
}
