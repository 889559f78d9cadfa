// Stand-in for Guava's UnmodifiableIterator: an iterator that refuses remove.
package app.core;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
