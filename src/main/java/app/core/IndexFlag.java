/*
 * Pairs an int index with a boolean flag as an immutable value compared on both fields, with
 * DEFAULT as index 0 and false.
 */
package app.core;

public final class IndexFlag {
    public static final IndexFlag DEFAULT = new IndexFlag(0, false);
    public final int index;
    public final boolean enabled;

    public IndexFlag(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && IndexFlag.class == obj.getClass() && this.index == ((IndexFlag) obj).index && this.enabled == ((IndexFlag) obj).enabled;
    }

    public final int hashCode() {
        // The flag fills the low bit, so index 3 enabled hashes to 7.
        return (this.index << 1) + (this.enabled ? 1 : 0);
    }
}
