// Stand-in for Kotlin's MapBuilder iterators (EntriesItr, KeysItr, ValuesItr) under the renamed name MapViewIterator: kind 0 entries, 1 keys, 2 values; remove writes through.
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapViewIterator implements Iterator {
    private final HashMapCore map;
    private final int kind;
    private int index;
    private int lastIndex = -1;

    public MapViewIterator(HashMapCore map, int kind) {
        this.map = map;
        this.kind = kind;
        skipRemoved();
    }

    private void skipRemoved() {
        while (index < map.length && map.keysArray[index] == HashMapCore.REMOVED) {
            index++;
        }
    }

    @Override
    public boolean hasNext() {
        return index < map.length;
    }

    @Override
    public Object next() {
        // Unlike Kotlin's MapBuilder iterators, which throw ConcurrentModificationException once
        // the map changes outside the iterator, this stub never checks for such changes.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        skipRemoved();
        if (kind == 1) {
            return map.keysArray[lastIndex];
        }
        if (kind == 2) {
            return map.valuesArray[lastIndex];
        }
        int slot = lastIndex;
        return new Map.Entry() {
            public Object getKey() {
                return map.keysArray[slot];
            }

            public Object getValue() {
                return map.valuesArray[slot];
            }

            public Object setValue(Object value) {
                map.checkMutable();
                Object old = map.valuesArray[slot];
                map.valuesArray[slot] = value;
                return old;
            }
        };
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException();
        }
        map.checkMutable();
        map.removeAt(lastIndex);
        lastIndex = -1;
    }
}
