package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's LayoutModifier: an element that measures the content it wraps. The
 * intrinsic sizes default to the content's; the modifiers name the scope IntrinsicMeasureScope or
 * IntrinsicScope.
 */
public interface LayoutModifier extends Modifier2 {
    CacheStore measure(MeasureScope scope, Measurable measurable, long constraints);

    default boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.S(height);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.M(height);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.e(width);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.T(width);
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
