package app.core;

/**
 * Stands in for Compose UI's Constraints: min and max width and height packed in one long, 16 bits
 * each (0xFFFF is no limit, read back as Integer.MAX_VALUE). The short names are the column
 * measure policy's: i and j the min height and width, g and h the max height and width.
 */
public final class Constraints {
    private static final int NONE = 0xFFFF;

    private Constraints() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) << 48 | pack(maxWidth) << 32 | pack(minHeight) << 16 | pack(maxHeight);
    }

    private static long pack(int value) {
        // Values above 65534 are clamped to it and negatives to 0, and create accepts a min above
        // its max. Compose's Constraints throws for negative, unrepresentable or min-over-max
        // sizes, and it packs the four values in wider bit fields of unequal width.
        return value == Integer.MAX_VALUE ? NONE : Math.max(0, Math.min(value, NONE - 1));
    }

    private static int field(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & NONE;
        return value == NONE ? Integer.MAX_VALUE : value;
    }

    public static int minWidth(long constraints) {
        return field(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return field(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return field(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return field(constraints, 0);
    }

    public static int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }

    public static int i(long constraints) {
        return minHeight(constraints);
    }

    public static int j(long constraints) {
        return minWidth(constraints);
    }

    public static int g(long constraints) {
        return maxHeight(constraints);
    }

    public static int h(long constraints) {
        return maxWidth(constraints);
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    /** copy$default: mask bits 0-3 keep minWidth, maxWidth, minHeight, maxHeight from constraints. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    public static long createConstraints(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight,
            int mask) {
        return copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    /** The value within [min, max]. */
    static int constrain(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
