// Stand-in for Guava's ImmutableList.copyOf under the name ThrottledSource calls it.
package app.core;

import java.util.Collection;

public final class FrozenList extends ArrayImmutableSequence {
    private FrozenList(Object[] elements) {
        super(elements);
    }

    public static FrozenList copyOf(Collection collection) {
        return new FrozenList(collection.toArray());
    }
}
