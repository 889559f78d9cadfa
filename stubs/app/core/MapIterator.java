// Stand-in for the entry iterators of Guava's AbstractMapBasedMultimap: over the key set (keys) or the
// asMap view (wrapped entries); removal drops the key's values from the multimap's total.
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator {
    public final MultimapAsMap asMap;
    public final MapBasedMultimap owner;
    public final Iterator entries;
    public Map.Entry entry;

    public MapIterator(MultimapKeySet keySet, Iterator entries) {
        this.asMap = null;
        this.owner = keySet.owner;
        this.entries = entries;
    }

    public MapIterator(MultimapAsMap asMap) {
        this.asMap = asMap;
        this.owner = asMap.multimap;
        this.entries = asMap.submap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        entry = (Map.Entry) entries.next();
        return asMap == null ? entry.getKey() : asMap.wrapEntry(entry);
    }

    @Override
    public void remove() {
        if (entry == null) throw new IllegalStateException("no calls to next() since the last call to remove()");
        Collection values = (Collection) entry.getValue();
        entries.remove();
        owner.totalSize -= values.size();
        values.clear();
        entry = null;
    }
}
