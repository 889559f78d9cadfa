// Stand-in for Compose UI's LayoutModifierNode: a modifier node that measures the content it wraps; intrinsic sizes default to the content's.
package app.core;

public interface LayoutModifierNode {
    CacheStore measure(MeasureScope scope, Measurable measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        // Compose's default measures this node for intrinsics; this one never calls measure.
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
}
