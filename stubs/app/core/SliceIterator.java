// Stand-in for Compose runtime's MutableVector list iterator: walks a list from an index, writing through to it.
package app.core;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class SliceIterator implements ListIterator {
    private final List list;
    private int index;

    public SliceIterator(int index, List list) {
        this.list = list;
        this.index = index;
    }

    @Override public boolean hasNext() { return index < list.size(); }
    @Override public boolean hasPrevious() { return index > 0; }
    @Override public int nextIndex() { return index; }
    @Override public int previousIndex() { return index - 1; }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(index++);
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return list.get(--index);
    }

    @Override
    public void remove() {
        list.remove(--index);
    }

    @Override
    public void set(Object element) {
        list.set(index - 1, element);
    }

    @Override
    public void add(Object element) {
        list.add(index++, element);
    }
}
