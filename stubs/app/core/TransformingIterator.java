// Stand-in for Guava's TransformedListIterator: a list iterator that maps each element of another.
package app.core;

import java.util.ListIterator;

public final class TransformingIterator implements ListIterator {
    public final Object owner;
    public final ListIterator backing;
    /** 1: elements go through the owning TransformedList's transform. */
    public final int kind;

    public TransformingIterator(Object owner, ListIterator backing, int kind) {
        this.owner = owner;
        this.backing = backing;
        this.kind = kind;
    }

    /**
     * Uses the owner's TransformedList transform whatever kind holds, where Guava's
     * TransformedListIterator leaves transform abstract for each subclass.
     */
    public Object transform(Object element) {
        return ((TransformedList) owner).transform.apply(element);
    }

    @Override public boolean hasNext() { return backing.hasNext(); }
    @Override public Object next() { return transform(backing.next()); }
    @Override public boolean hasPrevious() { return backing.hasPrevious(); }
    @Override public Object previous() { return transform(backing.previous()); }
    @Override public int nextIndex() { return backing.nextIndex(); }
    @Override public int previousIndex() { return backing.previousIndex(); }
    @Override public void remove() { backing.remove(); }
    @Override public void set(Object element) { throw new UnsupportedOperationException(); }
    @Override public void add(Object element) { throw new UnsupportedOperationException(); }
}
