/*
 * Packs a unit type and a float into one long: the low 32 bits hold the float's bits, and bits 32
 * to 39 index UNIT_TYPES, whose entries 0, 1 and 2 print as Unspecified, sp and em. Instances wrap
 * one packed long and compare, hash and print by it.
 */
package app.core;

public final class TextUnit {
    public static final TextUnit2[] UNIT_TYPES = {new TextUnit2(0L), new TextUnit2(4294967296L), new TextUnit2(8589934592L)};
    public static final long UNSPECIFIED = UnitFactory.pack(0L, Float.NaN);
    public final long packedValue;

    /**
     * Compares the whole packed longs, value bits included, not only the type bits.
     */
    public static final boolean isSameType(long a, long b) {
        return a == b;
    }

    public int hashCode() {
        return hashLong(this.packedValue);
    }

    public String toString() {
        return toDisplayString(this.packedValue);
    }

    public static final long unpackType(long packedValue) {
        return UNIT_TYPES[(int)((packedValue & 0xFF00000000L) >>> 32)].packedValue;
    }

    public static final float unpackValue(long packedValue) {
        return Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL));
    }

    public static int hashLong(long value) {
        return (int)(value ^ value >>> 32);
    }

    /**
     * Example: type index 1 with value 14f, packed as (1L << 32) | floatToIntBits(14f), prints
     * "14.0.sp".
     */
    public static String toDisplayString(long packedValue) {
        long type = unpackType(packedValue);
        String text;
        if (TextUnit2.packedEquals(type, 0L)) {
            text = "Unspecified";
        } else if (TextUnit2.packedEquals(type, 4294967296L)) {
            text = unpackValue(packedValue) + ".sp";
        } else if (TextUnit2.packedEquals(type, 8589934592L)) {
            text = unpackValue(packedValue) + ".em";
        } else {
            text = "Invalid";
        }

        return text;
    }

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public boolean equals(Object obj) {
        boolean same;
        if (obj instanceof TextUnit && this.packedValue == ((TextUnit)obj).packedValue) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }
}
