// Stand-in for Guava's ComparisonChain under the member names EmptyNode (its inactive chain) overrides.
package app.core;

import java.util.Comparator;

public abstract class ComparisonChain {
    /** The chain's result: 0 while every comparison was equal. */
    public abstract int getSize();

    public abstract ComparisonChain withBounds(int left, int right);

    public abstract ComparisonChain withFlags(boolean left, boolean right);

    public abstract ComparisonChain withItems(Object left, Object right, Comparator comparator);

    public abstract ComparisonChain withOptions(boolean left, boolean right);
}
