/*
 * Wraps one mutable int, and toString prints it with the identity hash in hex; for example,
 * element 5 with hash 255 gives IntRef(element = 5)@ff.
 */
package app.core;

public final class IntHolder {
    public int element = 0;

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        Radix.check(16);
        String hex = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return "IntRef(element = " + element + ")@" + hex;
    }
}
