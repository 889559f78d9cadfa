/*
 * A forward iterator that starts at a given index. The size is read on every hasNext, so elements
 * appended meanwhile are still reached. A start at or past the end yields nothing.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a list from the given index to its end.
 */
public final class IndexIterator implements Iterator {
    private int index;
    private final List list;

    public IndexIterator(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
