// Stand-in for Guava's ImmutableList: a list that cannot change (AbstractList refuses every write).
package app.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractList implements RandomAccess {
    /** asImmutableList: the first size elements. */
    public static ImmutableList m(int size, Object[] elements) {
        // Always copies the array, whereas Guava copies only when size is below the array's length
        // and otherwise wraps the array as it is.
        return size == 0 ? ArrayImmutableSequence.EMPTY : new ArrayImmutableSequence(Arrays.copyOf(elements, size));
    }

    /** builder. */
    public static ImmutableListBuilder n() {
        return new ImmutableListBuilder();
    }

    /** builder, under the name the track-info factory calls. */
    public static SegmentBuilder builder() {
        return new SegmentBuilder();
    }

    /** listIterator, refusing every write. */
    @Override
    public ReadOnlyListIterator listIterator(int start) {
        java.util.ListIterator backing = super.listIterator(start);
        return new ReadOnlyListIterator() {
            @Override public boolean hasNext() { return backing.hasNext(); }
            @Override public Object next() { return backing.next(); }
            @Override public boolean hasPrevious() { return backing.hasPrevious(); }
            @Override public Object previous() { return backing.previous(); }
            @Override public int nextIndex() { return backing.nextIndex(); }
            @Override public int previousIndex() { return backing.previousIndex(); }
        };
    }
}
