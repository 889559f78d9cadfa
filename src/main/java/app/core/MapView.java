/*
 * Presents either the entries of a HashMapCore (kind 0) or its keys (any other kind) as a live
 * Collection. Reads, iteration and removals go straight to the map, so changes made through the
 * view show in the map and the reverse. Adding is never supported. remove, removeAll and retainAll
 * call the map's checkMutable before changing anything.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractCollectionView {
    /**
     * 0 gives entry semantics, and any other value gives key semantics.
     */
    public final int kind;
    public final HashMapCore map;

    public MapView(HashMapCore map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                // Even a non-null entry cannot be added, because the view only reflects existing
                // mappings.
                Intrinsics.checkNotNullParameter((Map.Entry) obj, "element");
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                boolean containsEntry;
                // Anything that is not a Map.Entry is never contained. An entry counts only if the
                // map's containsEntry accepts it.
                if (!(obj instanceof Map.Entry)) {
                    containsEntry = false;
                } else {
                    Map.Entry entry = (Map.Entry) obj;
                    containsEntry = this.map.containsEntry(entry);
                }
                return containsEntry;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // Entries are checked in bulk by the map itself, while keys fall back to the
                // superclass check, element by element.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                HashMapCore hashMapCore = this.map;
                hashMapCore.getClass();
                // Iterator mode 0 walks entries and mode 1 walks keys, matching kind.
                return new MapViewIterator(hashMapCore, 0);
            default:
                HashMapCore hashMapCore2 = this.map;
                hashMapCore2.getClass();
                return new MapViewIterator(hashMapCore2, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    boolean removed = false;
                    if (obj instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) obj;
                        HashMapCore hashMapCore = this.map;
                        hashMapCore.getClass();
                        hashMapCore.checkMutable();
                        // An entry is removed only if its key exists and the stored value equals
                        // the entry's value, so an entry with a stale value leaves the map
                        // unchanged.
                        int index = hashMapCore.findKey(entry.getKey());
                        if (index >= 0) {
                            Object[] values = hashMapCore.valuesArray;
                            Intrinsics.checkNotNull(values);
                            if (Intrinsics.areEqual(values[index], entry.getValue())) {
                                hashMapCore.removeAt(index);
                                removed = true;
                            }
                        }
                    }
                    return removed;
                }
            default:
                {
                    HashMapCore hashMapCore = this.map;
                    hashMapCore.checkMutable();
                    // The key view removes the mapping whatever its value is.
                    int index = hashMapCore.findKey(obj);
                    boolean removed;
                    if (index < 0) {
                        removed = false;
                    } else {
                        hashMapCore.removeAt(index);
                        removed = true;
                    }
                    return removed;
                }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // checkMutable runs before the bulk removal, so the check happens even when
                // nothing in the collection matches.
                this.map.checkMutable();
                return super.removeAll(collection);
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                this.map.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // As with removeAll, the mutability check comes before the superclass walks the
                // elements.
                this.map.checkMutable();
                return super.retainAll(collection);
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                this.map.checkMutable();
                return super.retainAll(collection);
        }
    }
}
