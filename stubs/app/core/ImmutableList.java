// Stand-in for Guava's ImmutableList: a list that cannot change (AbstractList refuses every write).
package app.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractList implements RandomAccess {
    /** asImmutableList: the first size elements. */
    public static ImmutableList m(int size, Object[] elements) {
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
}
