// Stand-in for Guava's Predicate under a renamed name: FilteredSet keeps the elements it accepts.
package app.core;

public interface Predicate2 {
    boolean apply(Object input);
}
