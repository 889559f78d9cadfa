/*
 * Exposes a multimap's key-to-collection map as a Map whose values are wrapped collections bound
 * to the multimap and their key. Lookups, size, equality and text come from submap. Removal and
 * clear also update the multimap, through totalSize or clearAll. The entry set and values views
 * are created on first use and cached here, and the key set is cached on the multimap.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public class MultimapAsMap extends AbstractMap {
    public transient EntrySetView entrySetView;
    public transient ValuesView valuesView;
    public final Multimap multimap;
    public final transient Map submap;

    public MultimapAsMap(Multimap multimap, Map submap) {
        super();
        this.multimap = multimap;
        this.submap = submap;
    }

    /**
     * RandomAccess lists are wrapped as WrappedList and other values as WrappedCollection, both
     * bound to the entry's key.
     */
    public final MapEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        List value = (List) (Collection) entry.getValue();
        boolean randomAccess = value instanceof RandomAccess;
        Multimap multimap = this.multimap;
        WrappedCollection wrapped = randomAccess ? new WrappedList(multimap, key, value, null) : new WrappedCollection(multimap, key, value, null);
        return new MapEntry(key, wrapped);
    }

    @Override
    public final void clear() {
        Multimap multimap = this.multimap;
        Map map = multimap.map;
        // When submap is the multimap's whole map, clearAll empties everything at once. A narrower
        // submap is cleared entry by entry through MapIterator.remove.
        if (submap == map) {
            multimap.clearAll();
            return;
        }
        MapIterator mapIterator = new MapIterator(this);
        while (mapIterator.hasNext()) {
            mapIterator.next();
            mapIterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map submap = this.submap;
        submap.getClass();
        // Keys that the backing map rejects with ClassCastException or NullPointerException are
        // reported as absent instead of throwing.
        try {
            return submap.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        EntrySetView set = this.entrySetView;
        if (set == null) {
            set = new EntrySetView(this);
            this.entrySetView = set;
        }
        return set;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both defer to submap, so this map equals any map with the same
        // key-to-collection pairs.
        return this == obj || submap.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        Map submap = this.submap;
        submap.getClass();
        WrappedCollection wrapped = null;
        Object found = null;
        // A rejected key or a missing key both yield null. A found collection is wrapped fresh on
        // each call.
        try {
            found = submap.get(obj);
        } catch (ClassCastException | NullPointerException e) {}
        Collection collection = (Collection) found;
        if (collection != null) {
            List list = (List) collection;
            boolean randomAccess = list instanceof RandomAccess;
            Multimap multimap = this.multimap;
            wrapped = randomAccess ? new WrappedList(multimap, obj, list, null) : new WrappedCollection(multimap, obj, list, null);
        }
        return wrapped;
    }

    @Override
    public final int hashCode() {
        return submap.hashCode();
    }

    @Override
    public Set keySet() {
        // The key set is built from the multimap's full map rather than submap. It picks a
        // navigable, sorted or plain view to match that map's type and is cached on the multimap.
        Multimap multimap = this.multimap;
        MultimapKeySet set = multimap.keySetView;
        if (set == null) {
            Map map = multimap.map;
            MultimapKeySet keySetView;
            if (map instanceof NavigableMap) {
                keySetView = new NavigableKeySetView(multimap, (NavigableMap) map);
            } else if (map instanceof SortedMap) {
                keySetView = new SortedKeySetView(multimap, (SortedMap) map);
            } else {
                keySetView = new MultimapKeySet(multimap, map);
            }
            multimap.keySetView = keySetView;
            return keySetView;
        }
        return set;
    }

    @Override
    public final Object remove(Object obj) {
        // The removed values are copied into a new collection from the factory, and totalSize
        // drops by their count before the original is cleared. For example, removing a key with 3
        // values lowers totalSize by 3 and returns those 3 values.
        Collection collection = (Collection) submap.remove(obj);
        if (collection == null) {
            return null;
        }
        Multimap multimap = this.multimap;
        Collection list = (List) multimap.factory.get();
        list.addAll(collection);
        int size = collection.size();
        multimap.totalSize -= size;
        collection.clear();
        return list;
    }

    @Override
    public final int size() {
        return submap.size();
    }

    @Override
    public final String toString() {
        return submap.toString();
    }

    @Override
    public final Collection values() {
        ValuesView collection = this.valuesView;
        if (collection == null) {
            collection = new ValuesView(this);
            this.valuesView = collection;
        }
        return collection;
    }
}
