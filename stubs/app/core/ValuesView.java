// Stand-in for the values view of Guava's asMap: the wrapped value collections, one per key.
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesView extends AbstractCollection {
    public final MultimapAsMap asMap;

    public ValuesView(MultimapAsMap asMap) {
        this.asMap = asMap;
    }

    @Override
    public Iterator iterator() {
        MapIterator entries = new MapIterator(asMap);
        return new Iterator() {
            @Override public boolean hasNext() { return entries.hasNext(); }
            @Override public Object next() { return ((Map.Entry) entries.next()).getValue(); }
            @Override public void remove() { entries.remove(); }
        };
    }

    @Override
    public int size() {
        return asMap.submap.size();
    }
}
