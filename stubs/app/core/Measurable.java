package app.core;

/**
 * Stands in for Compose UI's Measurable. The intrinsic sizes (e and T: height for a width; S and M:
 * width for a height) measure the child under that limit.
 */
public interface Measurable {
    Placeable measure(long constraints);

    default Object getParentData() {
        return null;
    }

    /**
     * Here min and max intrinsics match and come from a full measure of the child, while Compose
     * computes them apart.
     */
    default int e(int width) {
        return measure(Constraints.create(0, width, 0, Integer.MAX_VALUE)).height;
    }

    default int T(int width) {
        return e(width);
    }

    default int S(int height) {
        return measure(Constraints.create(0, Integer.MAX_VALUE, 0, height)).width;
    }

    default int M(int height) {
        return S(height);
    }

    default int minIntrinsicWidth(int height) {
        return S(height);
    }

    default int maxIntrinsicWidth(int height) {
        return M(height);
    }

    default int minIntrinsicHeight(int width) {
        return e(width);
    }

    default int maxIntrinsicHeight(int width) {
        return T(width);
    }
}
