// Stand-in for Guava's RegularImmutableList: an immutable list over an array.
package app.core;

public class ArrayImmutableSequence extends ImmutableSequence {
    public static final ArrayImmutableSequence EMPTY = new ArrayImmutableSequence(new Object[0]);

    public final Object[] elements;

    public ArrayImmutableSequence(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    public ReadOnlyListIterator readOnlyIterator(int start) {
        java.util.ListIterator backing = super.listIterator(start);
        return new ReadOnlyListIterator() {
            @Override public boolean hasNext() { return backing.hasNext(); }
            @Override public Object next() { return backing.next(); }
            @Override public boolean hasPrevious() { return backing.hasPrevious(); }
            @Override public Object previous() { return backing.previous(); }
            @Override public int nextIndex() { return backing.nextIndex(); }
            @Override public int previousIndex() { return backing.previousIndex(); }
        };
    }
}
