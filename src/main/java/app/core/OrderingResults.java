package app.core;

import java.util.Comparator;

public final class OrderingResults extends Node {
    /**
     * Only the sign matters, and zero maps to ACTIVE. For example, -7 gives LESS and 3 gives
     * GREATER.
     */
    public static Node fromCompare(final int n) {
        if (n < 0) {
            return Node.LESS;
        }
        if (n > 0) {
            return Node.GREATER;
        }
        return Node.ACTIVE;
    }

    @Override
    public final Node compareInts(final int n, final int n2) {
        return fromCompare(Integer.compare(n, n2));
    }

    @Override
    public final Node compareWith(final Object o, final Object o2, final Comparator comparator) {
        return fromCompare(comparator.compare(o, o2));
    }

    @Override
    public final Node compareBooleans(final boolean b, final boolean b2) {
        return fromCompare(Boolean.compare(b, b2));
    }

    @Override
    public final Node compareBooleansReversed(final boolean b, final boolean b2) {
        // The arguments are swapped, so true orders before false.
        return fromCompare(Boolean.compare(b2, b));
    }

    @Override
    public final int getSign() {
        return 0;
    }
}
