package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's LayoutModifier: an element that measures the content it wraps. Its
 * measure and intrinsic sizes are LayoutModifierNode's; the modifiers may also name the scope IntrinsicScope.
 */
public interface LayoutModifier extends Modifier2, LayoutModifierNode {
    default boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    default int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return minIntrinsicWidth((IntrinsicMeasureScope) scope, measurable, height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return maxIntrinsicWidth((IntrinsicMeasureScope) scope, measurable, height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return minIntrinsicHeight((IntrinsicMeasureScope) scope, measurable, width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return maxIntrinsicHeight((IntrinsicMeasureScope) scope, measurable, width);
    }
}
