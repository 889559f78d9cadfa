/*
 * Wraps a ComparisonRule as a serializable comparator that forwards compare, equals, hashCode and
 * toString to the wrapped rule, so two wrappers are equal exactly when their rules are equal.
 */
package app.core;

import java.io.Serializable;

public final class SerializableComparator extends ReversibleComparator implements Serializable {
    public final ComparisonRule comparator;

    public SerializableComparator(ComparisonRule ordering) {
        super(0);
        this.comparator = ordering;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Equality holds only with another SerializableComparator, never with a bare
        // ComparisonRule.
        if (object instanceof SerializableComparator) {
            return this.comparator.equals(((SerializableComparator) object).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }
}
