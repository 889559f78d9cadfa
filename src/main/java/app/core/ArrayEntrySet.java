/*
 * Exposes the key-value pairs of a g23 map as an indexed list of immutable entries. Keys and
 * values are read from the map's array m, and the size comes from its count n. Example: index 2
 * reads m[4] as the key and m[5] as the value.
 */
package app.core;

import java.util.Objects;

import java.util.AbstractMap;

import app.core.g23;
import app.core.m82;
import app.core.ve1;

public final class ArrayEntrySet extends ve1 {
    public final g23 map;

    public ArrayEntrySet(g23 map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        g23 map = this.map;
        m82.r(index, map.n);
        // Keys and values alternate in the backing array.
        Object k = map.m[index * 2];
        // A null key or value throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(k);
        Object l = map.m[(index * 2) + 1];
        Objects.requireNonNull(l);
        return new AbstractMap.SimpleImmutableEntry(k, l);
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.n;
    }
}
