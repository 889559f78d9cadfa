// Stand-in for Guava's AbstractMapBasedMultimap.AsMap.AsMapEntries: the asMap view's entries.
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySetView extends AbstractSet {
    public final MultimapAsMap asMap;

    public EntrySetView(MultimapAsMap asMap) {
        this.asMap = asMap;
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(asMap);
    }

    @Override
    public int size() {
        return asMap.submap.size();
    }
}
