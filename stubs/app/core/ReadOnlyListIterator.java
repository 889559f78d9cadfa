// Stand-in for Guava's UnmodifiableListIterator: a list iterator that refuses every write.
package app.core;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends UnmodifiableIterator implements ListIterator {
    @Override public final void set(Object element) { throw new UnsupportedOperationException(); }
    @Override public final void add(Object element) { throw new UnsupportedOperationException(); }
}
