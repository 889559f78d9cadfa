// Stand-in for the list iterator of protobuf's UnmodifiableLazyStringList: reads through, refuses writes.
package app.core;

import java.util.ListIterator;

public final class StringListIterator extends ReadOnlyListIterator {
    public ListIterator delegate;

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
}
