// Stand-in for media3's LongArray: a growable list of primitive longs.
package app.core;

import java.util.Arrays;

public final class LongList {
    public int size;
    public long[] values;

    public LongList(int capacity) {
        // There is always at least one slot, so the doubling in add always grows the array.
        // media3's LongArray allocates exactly the capacity it is given.
        values = new long[Math.max(capacity, 1)];
    }

    public void add(long value) {
        if (size == values.length) values = Arrays.copyOf(values, size * 2);
        values[size++] = value;
    }

    public void addAll(long[] more) {
        for (long value : more) add(value);
    }

    public long get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        return values[index];
    }
}
