/*
 * Read-only LazyStringList view over a StringListBacking. Reads go to the backing, so its later
 * changes show through, and addBytes throws UnsupportedOperationException. get casts the backing's
 * value to String, while getRaw returns the stored element from backing.list as it is. The
 * iterators wrap the backing's own iterators in StringIterator and StringListIterator.
 */
package app.core;

import java.util.Collections;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements LazyStringList, RandomAccess {
    public final StringListBacking backing;

    public ReadOnlyStringList(StringListBacking backing) {
        this.backing = backing;
    }

    @Override
    public final LazyStringList unmodifiableView() {
        return this;
    }

    @Override
    public final Object getRaw(int index) {
        return backing.list.get(index);
    }

    @Override
    public final Object get(int index) {
        return (String) backing.get(index);
    }

    @Override
    public final List underlyingElements() {
        // Collections.unmodifiableList wraps rather than copies, so the returned list follows
        // later changes to backing.list.
        return Collections.unmodifiableList(backing.list);
    }

    @Override
    public final void addBytes(ByteString value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator iterator() {
        StringIterator iterator = new StringIterator();
        iterator.delegate = backing.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int index) {
        StringListIterator iterator = new StringListIterator();
        iterator.delegate = backing.listIterator(index);
        return iterator;
    }

    @Override
    public final int size() {
        return backing.size();
    }
}
