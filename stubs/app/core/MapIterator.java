// Stand-in for the key iterator of Guava's AbstractMapBasedMultimap.KeySet: walks the map's entries and,
// on removal, drops the key's values from the multimap's total.
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator {
    public final MultimapKeySet keySet;
    public final Iterator entries;
    public Map.Entry entry;

    public MapIterator(MultimapKeySet keySet, Iterator entries) {
        this.keySet = keySet;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        entry = (Map.Entry) entries.next();
        return entry.getKey();
    }

    @Override
    public void remove() {
        if (entry == null) throw new IllegalStateException("no calls to next() since the last call to remove()");
        Collection values = (Collection) entry.getValue();
        entries.remove();
        keySet.owner.totalSize -= values.size();
        values.clear();
        entry = null;
    }
}
