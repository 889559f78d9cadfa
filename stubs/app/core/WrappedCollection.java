// Stand-in for Guava's AbstractMapBasedMultimap.WrappedCollection: the live values under one key;
// changes through it keep the multimap's total count.
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class WrappedCollection extends AbstractCollection {
    public final Multimap multimap;
    public final Object key;
    public final Collection delegate;
    public final WrappedCollection ancestor;

    public WrappedCollection(Multimap multimap, Object key, Collection delegate, WrappedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean add(Object value) {
        // Unlike Guava's, adding to an empty collection never puts it back into the multimap's
        // backing map.
        boolean added = delegate.add(value);
        if (added) multimap.totalSize++;
        return added;
    }

    @Override
    public Iterator iterator() {
        Iterator values = delegate.iterator();
        return new Iterator() {
            @Override public boolean hasNext() { return values.hasNext(); }
            @Override public Object next() { return values.next(); }
            // Removal never drops an emptied key from the map, and no concurrent-modification
            // check is made.
            @Override public void remove() {
                values.remove();
                multimap.totalSize--;
            }
        };
    }
}
