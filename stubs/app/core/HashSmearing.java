// Stand-in for Guava's Hashing.smear: spreads a hash code's bits (murmur3's mixing constants) for power-of-two tables.
package app.core;

public final class HashSmearing {
    private HashSmearing() {
    }

    public static int smear(Object value) {
        // A null value throws here; Guava's smearedHash treats null as hash code 0.
        return 0x1b873593 * Integer.rotateLeft(value.hashCode() * 0xcc9e2d51, 15);
    }
}
