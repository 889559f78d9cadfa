// Stand-in for Guava's ImmutableList under the name that holds its empty iterator.
package app.core;

public abstract class ImmutableSequence extends ImmutableList {
    public static final ReadOnlyListIterator EMPTY_ITERATOR = ArrayImmutableSequence.EMPTY.readOnlyIterator(0);
}
