// Stand-in for the java.util.Comparator that Guava's ComparatorOrdering wraps.
package app.core;

public interface ComparisonRule extends java.util.Comparator {
}
