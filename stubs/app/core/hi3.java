package app.core;

/** Stands in for Compose geometry's Size helpers under their short name: b is the smaller of width and height. */
public final class hi3 {
    private hi3() {
    }

    public static float b(long size) {
        // Unlike Compose's minDimension, takes no absolute values.
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
