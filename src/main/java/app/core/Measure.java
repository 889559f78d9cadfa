/*
 * Holds one boxed Double, read back unchanged through getValue. Every reader has to handle null,
 * since nothing substitutes a default.
 */
package app.core;

/** A measured value, null when none was measured (SortKeyComparator kind 11 sorts by it, FocusDirections.ItemRow shows it). */
public final class Measure {
    private final Double value;

    public Measure(Double value) {
        this.value = value;
    }

    public Double getValue() {
        return value;
    }
}
