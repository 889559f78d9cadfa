/*
 * A ComparisonChain that carries only a fixed size; each with* method ignores its arguments and
 * returns this same instance, so chained calls never change what getSize reports.
 */
package app.core;

import java.util.Comparator;

public final class EmptyNode extends ComparisonChain {
    public final int size;

    public EmptyNode(int i) {
        this.size = i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    /**
     * The bounds are discarded, so the size given at construction stays in effect.
     */
    @Override
    public final ComparisonChain withBounds(int i, int i2) {
        return this;
    }

    @Override
    public final ComparisonChain withFlags(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final ComparisonChain withItems(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonChain withOptions(boolean z, boolean z2) {
        return this;
    }
}
