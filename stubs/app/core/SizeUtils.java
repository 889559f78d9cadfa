// Stand-in for a boxed Compose packed value (Size and the like): one long, compared by value.
package app.core;

public final class SizeUtils {
    public final long packed;

    public SizeUtils(long packed) {
        this.packed = packed;
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeUtils && ((SizeUtils) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
