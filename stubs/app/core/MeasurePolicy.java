package app.core;

import java.util.List;

/**
 * Stands in for Compose UI's MeasurePolicy. Implementors override measure or its short name d;
 * the intrinsic sizes (readable names, or a, c, f, h) default to measuring the children.
 */
public interface MeasurePolicy {
    default MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return d(scope, measurables, constraints);
    }

    default MeasureResult d(MeasureScope scope, List measurables, long constraints) {
        return measure(scope, measurables, constraints);
    }

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return a(scope, measurables, height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return f(scope, measurables, height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return c(scope, measurables, width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return h(scope, measurables, width);
    }

    /** Width for a height: the widest child. */
    default int a(IntrinsicMeasureScope scope, List measurables, int height) {
        int width = 0;
        for (Object m : measurables) {
            width = Math.max(width, ((Measurable) m).S(height));
        }
        return width;
    }

    default int f(IntrinsicMeasureScope scope, List measurables, int height) {
        return a(scope, measurables, height);
    }

    /** Height for a width: the tallest child. */
    default int c(IntrinsicMeasureScope scope, List measurables, int width) {
        int height = 0;
        for (Object m : measurables) {
            height = Math.max(height, ((Measurable) m).e(width));
        }
        return height;
    }

    default int h(IntrinsicMeasureScope scope, List measurables, int width) {
        return c(scope, measurables, width);
    }
}
