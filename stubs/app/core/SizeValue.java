package app.core;

/** Stands in for Compose geometry's Size as a boxed value (width and height packed as two floats). */
public final class SizeValue {
    /**
     * The equals method is not overridden, so two boxes with the same packed value are unequal
     * here, unlike Compose's Size.
     */
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
