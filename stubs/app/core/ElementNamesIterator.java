// Stand-in for kotlinx.serialization's elementNames iterator: a descriptor's element names in index order.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementNamesIterator implements Iterator {
    private final ClassMetadata descriptor;
    private int index;

    public ElementNamesIterator(ClassMetadata descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public boolean hasNext() {
        return index < descriptor.getCount();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return descriptor.getString(index++);
    }
}
