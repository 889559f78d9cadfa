// Stand-in for Guava's AbstractMapBasedMultimap.RandomAccessWrappedList: the live list of values under one key.
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedList extends WrappedCollection implements RandomAccess {
    public WrappedList(Multimap multimap, Object key, List delegate, WrappedCollection ancestor) {
        super(multimap, key, delegate, ancestor);
    }

    /**
     * Guava's get first refreshes an emptied list from the map, while this one reads the delegate
     * directly.
     */
    public Object get(int index) {
        return ((List) delegate).get(index);
    }
}
