package app.core;

/** Stands in for Compose UI's LayoutModifierNode: a modifier node that measures the content it wraps. */
public interface MeasuringModifier {
    MeasureOutcome measure(MeasureContext context, MeasureInput input, long constraints);

    /**
     * Compose runs this node's own measure to find intrinsics, but this stub passes the child's
     * value straight through.
     */
    default int minIntrinsicWidth(IntrinsicScope scope, MeasureInput input, int height) {
        return input.S(height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, MeasureInput input, int height) {
        return input.M(height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, MeasureInput input, int width) {
        return input.e(width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, MeasureInput input, int width) {
        return input.T(width);
    }
}
