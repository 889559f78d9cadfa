/*
 * Presents a window of a backing list as a List. The window's elements live at backing indices
 * from offset up to the exclusive end held in the size field, and every read or write goes
 * straight to the backing list. Inserting or removing through the window shifts the backing list
 * and moves the end to match, so the window stays over the same run of elements. Changes made to
 * the backing list directly do not move the window. Calling subList wraps this window again, so
 * edits pass through every level.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListSlice implements List, TypedMarker {
    public final Object target;
    public final int offset;
    /**
     * Despite its name, this is the exclusive end index in the backing list, not the element
     * count. For example, offset 2 and end 5 cover backing indices 2, 3 and 4, which is a size of
     * 3.
     */
    public int size;

    public ListSlice(int offset, int size, List list) {
        this.target = list;
        this.offset = offset;
        this.size = size;
    }

    @Override // java.util.List
    public final boolean add(Object obj) {
        // Inserts at the window's end, which is backing index end and not the end of the backing
        // list. Backing elements after the window shift right.
        int i = this.size;
        this.size = i + 1;
        ((List) this.target).add(i, obj);
        return true;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        // Window index i maps to backing index offset + i; checking that index is left to the
        // backing list.
        int i2 = this.offset + i;
        ((List) this.target).add(i2, obj);
        this.size++;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        int i2 = i + this.offset;
        ((List) this.target).addAll(i2, collection);
        // The end advances by the collection's size, and the call reports true whenever that
        // collection was not empty.
        int size = collection.size();
        this.size += size;
        return size > 0;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        ((List) this.target).addAll(this.size, collection);
        int size = collection.size();
        this.size += size;
        return size > 0;
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        // Removes from the last element back down to offset, so that no removal shifts an index
        // still to be visited. Afterwards the end equals offset, which means the window is empty.
        for (int i = this.size - 1; i >= this.offset; i--) {
            ((List) this.target).remove(i);
        }
        this.size = this.offset;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        int i2 = this.size;
        // Scans backing indices from offset up to, but not including, the end.
        for (int i = this.offset; i < i2; i++) {
            if (Intrinsics.areEqual(((List) this.target).get(i), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The index is checked against the window's size before offset is added to it.
        SliceBounds.checkIndex(i, this);
        return ((List) this.target).get(this.offset + i);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        int i = this.offset;
        int i2 = this.size;
        for (int i3 = i; i3 < i2; i3++) {
            if (Intrinsics.areEqual(((List) this.target).get(i3), obj)) {
                // Turns the backing index back into a window index; for example, with offset 3, a
                // match at backing index 5 returns 2.
                return i3 - i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        // The window is empty when its end has come back down to offset.
        return this.size == this.offset;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new SliceIterator(0, this);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        // Scanning from the end backwards means the highest matching window index is found first.
        for (int i = this.size - 1; i >= this.offset; i--) {
            if (Intrinsics.areEqual(((List) this.target).get(i), obj)) {
                return i - this.offset;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new SliceIterator(0, this);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        SliceBounds.checkIndex(i, this);
        // Removing shifts later backing elements left, so the end moves down by one.
        Object remove = ((List) this.target).remove(this.offset + i);
        this.size--;
        return remove;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        int i2 = this.size;
        // Only the first match inside the window is removed.
        for (int i = this.offset; i < i2; i++) {
            if (Intrinsics.areEqual(((List) this.target).get(i), obj)) {
                ((List) this.target).remove(i);
                this.size--;
                return true;
            }
        }
        return false;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        int i = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            remove(it.next());
        }
        // Reports a change by comparing the end before and after the removals.
        return i != this.size;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        int i = this.size;
        // Walks backwards so that removals leave unvisited indices in place. Each element not
        // found in the collection is removed, and the end shrinks by one for each.
        for (int i2 = i - 1; i2 >= this.offset; i2--) {
            if (!collection.contains(((List) this.target).get(i2))) {
                ((List) this.target).remove(i2);
                this.size--;
            }
        }
        return i != this.size;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        SliceBounds.checkIndex(i, this);
        return ((List) this.target).set(this.offset + i, obj);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        // The element count is the end minus offset.
        return this.size - this.offset;
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        // The bounds are window indices, and the new slice wraps this window rather than the
        // backing list.
        SliceBounds.checkRange(i, i2, this);
        return new ListSlice(i, i2, this);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return CollectionArrays.toObjectArray(this);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return CollectionArrays.toTypedArray(this, objArr);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new SliceIterator(i, this);
    }
}
