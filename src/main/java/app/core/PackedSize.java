/*
 * Wraps two 32-bit ints packed into one long; equality and hashing use the whole long, and the
 * text form prints the high half first and the low half second.
 */
package app.core;

public final class PackedSize {

    public final long packedSize;

    public PackedSize(long packedSize) {
        this.packedSize = packedSize;
    }

    public static final boolean areSizesEqual(long first, long second) {
        return first == second;
    }

    public static String toSizeString(long size) {
        // For example, 0x0000000A00000014 gives "10 x 20"; each half is cast to int, so a half of
        // 0xFFFFFFFF prints as -1.
        return ((int) (size >> 32)) + " x " + ((int) (size & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedSize) {
            return packedSize == ((PackedSize) obj).packedSize;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long size = packedSize;
        // Folds the high half into the low half, which gives the same value as Long.hashCode.
        return (int) (size ^ (size >>> 32));
    }

    @Override
    public final String toString() {
        return toSizeString(packedSize);
    }
}
