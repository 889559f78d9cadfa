/*
 * Wraps an array as a fixed-size list without copying it, so index reads go straight to the array.
 */
package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The fixed, read-only list of an enum's constants in declaration order (an enum's entries).
 */
public final class EntryList<E> extends AbstractList<E> implements RandomAccess {
    /**
     * The caller keeps this array, so later writes to it show through the list.
     */
    private final E[] entries;

    public EntryList(E[] entries) {
        this.entries = entries;
    }

    /**
     * An index out of range throws ArrayIndexOutOfBoundsException, and the inherited add, set and
     * remove throw UnsupportedOperationException.
     */
    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
