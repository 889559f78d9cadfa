/*
 * Iterates by index over the keys or values of a Slots object, or over the values of a SlotArray,
 * with kind choosing which. size is captured at construction and changed only by remove, so the
 * source must not change by other means during iteration.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator, KMappedMarker {
    /**
     * 0 reads keys and 1 reads values of a Slots source; any other value reads SlotArray.values.
     */
    public int kind;
    public boolean canRemove;
    public Object source;
    public int index;
    public int size;

    public IndexedIterator(int i) {
        this.size = i;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        // Past the end it throws NoSuchElementException without moving index.
        if (hasNext()) {
            Object obj;
            int i = this.index;
            switch (this.kind) {
                case 0:
                    obj = ((Slots) this.source).getKey(i);
                    break;
                case 1:
                    obj = ((Slots) this.source).getValue(i);
                    break;
                default:
                    obj = ((SlotArray) this.source).values[i];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Steps index back to the element just returned and removes that slot; index and size
            // both shrink by one. Example: after next returns slot 2, remove deletes slot 2 and
            // the following next reads index 2 again.
            int i = this.index - 1;
            this.index = i;
            switch (this.kind) {
                case 0:
                    ((Slots) this.source).removeAt(i);
                    break;
                case 1:
                    ((Slots) this.source).removeAt(i);
                    break;
                default:
                    ((SlotArray) this.source).removeAt(i);
                    break;
            }
            this.size--;
            // Cleared so that a second remove without another next throws IllegalStateException.
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }

    public IndexedIterator(SlotArray slotArray) {
        this(slotArray.size);
        this.kind = 2;
        this.source = slotArray;
    }

    public IndexedIterator(Slots slots, int i) {
        this(slots.size);
        this.kind = i;
        this.source = slots;
    }
}
