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
        return listIterator(start);
    }
}
