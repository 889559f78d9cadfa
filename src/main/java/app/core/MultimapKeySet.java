/*
 * Key-set view of a multimap whose map ties each key to a collection of values. Queries, equality
 * and hashing defer to the map's own key set. A removal also empties the removed collection and
 * lowers owner.totalSize by its size, which keeps the owner's count in step.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends AbstractKeySet {
    public final MapBasedMultimap owner;
    public final Map map;

    public MultimapKeySet(MapBasedMultimap owner, Map map) {
        super();
        this.owner = owner;
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        // Clears one entry at a time through the iterator's remove rather than map.clear(), so
        // each removal goes through MapIterator.
        Iterator iterator = iterator();
        while (true) {
            MapIterator entries = (MapIterator) iterator;
            if (!entries.hasNext()) {
                return;
            }
            entries.next();
            entries.remove();
        }
    }

    @Override
    public final boolean contains(Object value) {
        return map.containsKey(value);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || map.keySet().equals(other);
    }

    @Override
    public final int hashCode() {
        return map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = map.entrySet().iterator();
        return new MapIterator(this, iterator);
    }

    @Override
    public final boolean remove(Object value) {
        // A key with three values lowers totalSize by 3 and returns true. An absent key returns
        // false, and a key with an empty collection is removed from the map yet still returns
        // false.
        Collection collection = (Collection) map.remove(value);
        int size;
        if (collection != null) {
            size = collection.size();
            collection.clear();
            owner.totalSize -= size;
        } else {
            size = 0;
        }
        return size > 0;
    }

    @Override
    public final int size() {
        return map.size();
    }
}
