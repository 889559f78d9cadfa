/*
 * Immutable wrapper around one long, compared and printed by that value.
 */
package app.core;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GridItemSpan) {
            return this.packedValue == ((GridItemSpan) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        // XOR of the high and low 32 bits, as Long.hashCode does; packedValue 0x100000002 gives 1
        // ^ 2 = 3.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "GridItemSpan(packedValue=" + this.packedValue + ')';
    }
}
