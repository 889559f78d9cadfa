/*
 * Wraps a long that is read as an unsigned 64-bit value. compareTo orders by unsigned magnitude
 * and toString prints through Checks.toUnsignedString, while equals and hashCode use the raw bits.
 */
package app.core;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32 before truncating, so both halves affect the hash.
        return (int) (value ^ value >>> 32);
    }

    // Flipping the sign bit makes signed comparison order the values as unsigned.
    @Override
    public final int compareTo(Object other) {
        long otherValue = ((UnsignedLong) other).value;
        // For example, -1 (all bits set) flips to Long.MAX_VALUE and 1 flips to Long.MIN_VALUE +
        // 1, so comparing -1 with 1 returns 1.
        long value = this.value ^ 0x8000000000000000L;
        long otherFlipped = otherValue ^ 0x8000000000000000L;
        if (value < otherFlipped) {
            return -1;
        }
        if (value == otherFlipped) {
            return 0;
        }
        return 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedLong) {
            long otherValue = ((UnsignedLong) other).value;
            if (value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hashLong(value);
    }

    @Override
    public final String toString() {
        return Checks.toUnsignedString(10, value);
    }
}
