/*
 * Comparator base whose reverse returns a ReversedComparator wrapping this; the int constructor
 * ignores its argument.
 */
package app.core;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator {
    public ReversibleComparator() {
    }

    public ReversibleComparator reverse() {
        return new ReversedComparator(this);
    }

    public ReversibleComparator(int i) {
    }
}
