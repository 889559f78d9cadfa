// Stand-in for Guava's ComparisonChain under the member names EmptyNode (its inactive chain) and OrderingResults (its active chain) override.
package app.core;

import java.util.Comparator;

public abstract class ComparisonChain {
    /** Guava's two inactive chains, whose result is fixed, and the active one that still compares. */
    public static final ComparisonChain LESS = new EmptyNode(-1);
    public static final ComparisonChain GREATER = new EmptyNode(1);
    public static final ComparisonChain ACTIVE = new OrderingResults();

    // Each chain overrides one of the two name sets below; the other set hands on to it.

    /** The chain's result: 0 while every comparison was equal. */
    public int getSize() {
        return getSign();
    }

    public ComparisonChain withBounds(int left, int right) {
        return compareInts(left, right);
    }

    public ComparisonChain withFlags(boolean left, boolean right) {
        return compareBooleans(left, right);
    }

    public ComparisonChain withItems(Object left, Object right, Comparator comparator) {
        return compareWith(left, right, comparator);
    }

    public ComparisonChain withOptions(boolean left, boolean right) {
        return compareBooleansReversed(left, right);
    }

    public int getSign() {
        return getSize();
    }

    public ComparisonChain compareInts(int left, int right) {
        return withBounds(left, right);
    }

    public ComparisonChain compareWith(Object left, Object right, Comparator comparator) {
        return withItems(left, right, comparator);
    }

    /** Falses first. */
    public ComparisonChain compareBooleans(boolean left, boolean right) {
        return withFlags(left, right);
    }

    /** Trues first. */
    public ComparisonChain compareBooleansReversed(boolean left, boolean right) {
        return withOptions(left, right);
    }
}
