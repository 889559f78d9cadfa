/*
 * Comparison-chain state for a chain that has found no difference yet. Each compare method maps
 * the sign of its comparison to LESS, GREATER or ACTIVE, so the chain stays active only while the
 * results tie.
 */
package app.core;

import java.util.Comparator;

public final class OrderingResults extends ComparisonChain {
    public static ComparisonChain fromCompare(final int n) {
        if (n < 0) {
            return ComparisonChain.LESS;
        }
        if (n > 0) {
            return ComparisonChain.GREATER;
        }
        return ComparisonChain.ACTIVE;
    }

    @Override
    public final ComparisonChain compareInts(final int n, final int n2) {
        return fromCompare(Integer.compare(n, n2));
    }

    @Override
    public final ComparisonChain compareWith(final Object o, final Object o2, final Comparator comparator) {
        return fromCompare(comparator.compare(o, o2));
    }

    @Override
    public final ComparisonChain compareBooleans(final boolean b, final boolean b2) {
        return fromCompare(Boolean.compare(b, b2));
    }

    @Override
    public final ComparisonChain compareBooleansReversed(final boolean b, final boolean b2) {
        // The arguments are swapped so true orders before false: (true, false) gives LESS.
        return fromCompare(Boolean.compare(b2, b));
    }

    @Override
    public final int getSign() {
        // A chain with no difference yet reports 0.
        return 0;
    }
}
