/*
 * Values collection backed by one of two maps, chosen by kind: 0 means a HashMapCore, and any
 * other value means a SortedMapCore. Reads, clearing and removal go straight to the map, while
 * adding values is always refused. Where a method falls back to AbstractCollection, that default
 * works through size() and iterator(), which this class routes to the backing map.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, TypedMarker {
    public final int kind;
    public final Object source;

    public MapValuesView(int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean add(Object value) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        // Kind 0 throws at once, even for an empty collection. The other kind uses
        // AbstractCollection.addAll, which calls add for each element, so it throws for any
        // non-empty collection and returns false for an empty one.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((HashMapCore) source).clear();
                return;
            default:
                ((SortedMapCore) source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object value) {
        switch (kind) {
            case 0:
                return ((HashMapCore) source).containsValue(value);
            default:
                return ((SortedMapCore) source).containsValue(value);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                return ((HashMapCore) source).isEmpty();
            default:
                // The sorted kind falls back to size() == 0, which reads the map's entryCount.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                {
                    HashMapCore map = (HashMapCore) this.source;
                    map.getClass();
                    return new MapViewIterator(map, 2);
                }
            default:
                {
                    SortedMapCore map = (SortedMapCore) this.source;
                    // Each call builds eight new TrieLeaf cursors, so separate sorted iterators
                    // share no cursor objects.
                    TrieNodeCursor[] nodes = new TrieNodeCursor[8];
                    int index = 0;
                    while (index < 8) {
                        nodes[index] = new TrieLeaf(2);
                        index++;
                    }
                    return new SortedMapIterator(map, nodes);
                }
        }
    }

    @Override
    public boolean remove(Object value) {
        switch (this.kind) {
            case 0:
                {
                    HashMapCore map = (HashMapCore) this.source;
                    // checkIsMutable runs before the search, so its check applies even when the
                    // value is absent.
                    map.checkIsMutable();
                    // Only the one entry at the index findValue returns is removed; a negative
                    // index means no match and yields false.
                    int index = map.findValue(value);
                    boolean removed;
                    if (index < 0) {
                        removed = false;
                    } else {
                        map.removeEntryAt(index);
                        removed = true;
                    }
                    return removed;
                }
            default:
                // The sorted kind uses AbstractCollection.remove, which walks iterator() and
                // removes the first equal value through the iterator.
                return super.remove(value);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                ((HashMapCore) source).checkIsMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                ((HashMapCore) source).checkIsMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        int size;
        switch (kind) {
            case 0:
                size = ((HashMapCore) this.source).entryCount;
                break;
            default:
                {
                    SortedMapCore map = (SortedMapCore) this.source;
                    map.getClass();
                    size = map.entryCount;
                    break;
                }
        }
        return size;
    }
}
