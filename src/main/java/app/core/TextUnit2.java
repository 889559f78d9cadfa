/*
 * Wraps one packed long, compares and hashes it as a raw value, and names three exact values in
 * toString.
 */
package app.core;

public final class TextUnit2 {
    public final long packedValue;

    public TextUnit2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean packedEquals(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit2) && this.packedValue == ((TextUnit2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long value = this.packedValue;
        // Folds the high 32 bits into the low 32 bits by XOR, the same way Long.hashCode does.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        // Only exact matches get a name: 0 prints "Unspecified", 4294967296 (1L << 32) "Sp", and
        // 8589934592 (2L << 32) "Em"; any other value, such as 4294967297, prints "Invalid".
        return packedEquals(value, 0L) ? "Unspecified" : packedEquals(value, 4294967296L) ? "Sp" : packedEquals(value, 8589934592L) ? "Em" : "Invalid";
    }
}
