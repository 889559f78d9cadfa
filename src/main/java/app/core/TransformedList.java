/*
 * Presents a backing list through an ElementFunction. Iteration wraps the backing list's iterator,
 * opened at the same index, in a TransformingIterator that is given this list. Size, emptiness and
 * range removal act on the backing list directly, so changes made through this view reach the
 * delegate.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList extends AbstractSequentialList implements Serializable {
    public final List delegate;
    public final ElementFunction transform;

    public TransformedList(List list, ElementFunction function) {
        // getClass() rejects a null list with NullPointerException at construction; the function
        // argument is not checked.
        list.getClass();
        this.delegate = list;
        this.transform = function;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.AbstractSequentialList, java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final ListIterator listIterator(int i) {
        return new TransformingIterator(this, this.delegate.listIterator(i), 1);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        // Clearing the backing list's subList removes the range in place. AbstractList.clear()
        // routes through here too, so clearing this view empties the delegate.
        this.delegate.subList(i, i2).clear();
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return this.delegate.size();
    }
}
