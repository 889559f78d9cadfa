// Stand-in for androidx.collection's MutableOrderedScatterSet: an open-addressed set with 8-byte control groups
// (empty 0x80, deleted 0xFE, sentinel 0xFF, else the hash's low 7 bits) whose slots are linked in insertion order
// (metadata: previous slot in bits 0..30, next in bits 31..61, Integer.MAX_VALUE for none), as HashSetWrapper reads it.
package app.core;

import java.util.Arrays;
import java.util.Collection;

public final class SetStorage {
    private static final long NO_LINKS = 0x3fffffffffffffffL;
    private static final long ALL_EMPTY = 0x8080808080808080L;
    public Object[] slots;
    public long[] metadata;
    public long[] control;
    public int mask;
    public int size;
    public int head = Integer.MAX_VALUE;
    public int tail = Integer.MAX_VALUE;
    private int growthLimit;

    public SetStorage() {
        init(7);
    }

    private void init(int capacity) {
        mask = capacity;
        size = 0;
        head = tail = Integer.MAX_VALUE;
        slots = new Object[capacity];
        metadata = new long[capacity];
        Arrays.fill(metadata, NO_LINKS);
        control = new long[(capacity + 15) / 8 + 1];
        Arrays.fill(control, ALL_EMPTY);
        int word = capacity >> 3, shift = (capacity & 7) << 3;
        control[word] |= 0xffL << shift;
        growthLimit = capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private static int hash(Object element) {
        int h = (element != null ? element.hashCode() : 0) * -862048943;
        return h ^ (h << 16);
    }

    private long group(int index) {
        int word = index >> 3, shift = (index & 7) << 3;
        return ((-(long) shift >> 63) & (control[word + 1] << (64 - shift))) | (control[word] >>> shift);
    }

    /** Writes a control byte and its copy past the end, so a group read near the end wraps around. */
    private void writeControl(int index, long value) {
        setByte(index, value);
        setByte(((index - 7) & mask) + (7 & mask), value);
    }

    private void setByte(int index, long value) {
        int word = index >> 3, shift = (index & 7) << 3;
        control[word] = (control[word] & ~(0xffL << shift)) | (value << shift);
    }

    private int findIndex(Object element) {
        int h = hash(element), tag = h & 0x7f, index = (h >>> 7) & mask, step = 0;
        while (true) {
            long g = group(index);
            long m = tag * 0x0101010101010101L ^ g;
            for (long bits = ~m & (m - 0x0101010101010101L) & 0x8080808080808080L; bits != 0; bits &= bits - 1) {
                int slot = ((Long.numberOfTrailingZeros(bits) >> 3) + index) & mask;
                if (Intrinsics.areEqual(slots[slot], element)) {
                    return slot;
                }
            }
            if ((g & (~g << 6) & 0x8080808080808080L) != 0) {
                return -1;
            }
            step += 8;
            index = (index + step) & mask;
        }
    }

    /** The slot of element: an existing one is unlinked (the caller links it at the tail), else a free one is taken. */
    public int findSlot(Object element) {
        int found = findIndex(element);
        if (found >= 0) {
            unlink(found);
            return found;
        }
        if (growthLimit == 0) {
            // A full table always doubles its capacity here and re-adds the elements in linked
            // order. The androidx set first checks how full it is: when its capacity exceeds eight
            // and the live elements fill at most 25/32 of it, it clears the deleted markers in
            // place and keeps the same capacity. It grows only otherwise.
            rehash(mask * 2 + 1);
        }
        int h = hash(element), index = (h >>> 7) & mask, step = 0;
        while (true) {
            long g = group(index);
            long free = g & (~g << 7) & 0x8080808080808080L;
            if (free != 0) {
                int slot = ((Long.numberOfTrailingZeros(free) >> 3) + index) & mask;
                if (((control[slot >> 3] >>> ((slot & 7) << 3)) & 0xff) == 0x80) {
                    growthLimit--;
                }
                size++;
                writeControl(slot, h & 0x7f);
                return slot;
            }
            step += 8;
            index = (index + step) & mask;
        }
    }

    private void rehash(int capacity) {
        Object[] ordered = toArray();
        init(capacity);
        for (Object element : ordered) {
            add(element);
        }
    }

    private void unlink(int slot) {
        long links = metadata[slot];
        int prev = (int) (links & 0x7fffffffL), next = (int) ((links >>> 31) & 0x7fffffffL);
        if (prev != Integer.MAX_VALUE) {
            metadata[prev] = (metadata[prev] & ~(0x7fffffffL << 31)) | ((long) next << 31);
        } else {
            head = next;
        }
        if (next != Integer.MAX_VALUE) {
            metadata[next] = (metadata[next] & ~0x7fffffffL) | prev;
        } else {
            tail = prev;
        }
        metadata[slot] = NO_LINKS;
    }

    public boolean add(Object element) {
        int before = size;
        int slot = findSlot(element);
        slots[slot] = element;
        metadata[slot] = (tail & 0x7fffffffL) | 0x3fffffff80000000L;
        if (tail != Integer.MAX_VALUE) {
            metadata[tail] = ((((long) slot) & 0x7fffffffL) << 31) | (metadata[tail] & -4611686016279904257L);
        }
        tail = slot;
        if (head == Integer.MAX_VALUE) {
            head = slot;
        }
        return size != before;
    }

    public void removeAt(int slot) {
        unlink(slot);
        size--;
        writeControl(slot, 0xfe);
        slots[slot] = null;
    }

    public boolean remove(Object element) {
        int slot = findIndex(element);
        if (slot < 0) {
            return false;
        }
        removeAt(slot);
        return true;
    }

    public boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    public void clear() {
        init(mask);
    }

    public boolean retainAll(Collection elements) {
        int before = size;
        for (int slot = head; slot != Integer.MAX_VALUE; ) {
            int next = (int) ((metadata[slot] >>> 31) & 0x7fffffffL);
            if (!elements.contains(slots[slot])) {
                removeAt(slot);
            }
            slot = next;
        }
        return size != before;
    }

    private Object[] toArray() {
        Object[] result = new Object[size];
        int i = 0;
        for (int slot = head; slot != Integer.MAX_VALUE; slot = (int) ((metadata[slot] >>> 31) & 0x7fffffffL)) {
            result[i++] = slots[slot];
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SetStorage) || ((SetStorage) other).size != size) {
            return false;
        }
        for (Object element : toArray()) {
            if (!((SetStorage) other).contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (Object element : toArray()) {
            result += element != null ? element.hashCode() : 0;
        }
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element with its own toString. androidx.collection's set
        // prints an element that is the set itself as "(this)".
        return Arrays.toString(toArray());
    }
}
