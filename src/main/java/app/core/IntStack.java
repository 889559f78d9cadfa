/*
 * Growable int array used as a stack, with bulk pushes of three or four values and an in-place
 * quicksort over three-int records; push methods double capacity when full, and peek tolerates an
 * empty stack.
 */
package app.core;

import java.util.Arrays;

public final class IntStack {
    public int[] data;
    public int size;

    public IntStack() {
        this.data = new int[10];
    }

    /**
     * Returns the top value, or the argument i as a fallback when size is 0.
     */
    public final int peek(int i) {
        int i2 = this.size - 1;
        return i2 >= 0 ? this.data[i2] : i;
    }

    /**
     * Precondition: size must be above 0; the method does no empty check.
     */
    public final int pop() {
        int[] array = this.data;
        int i = this.size - 1;
        this.size = i;
        return array[i];
    }

    public final void push(int i) {
        int[] array = this.data;
        int i2 = this.size;
        if (i2 >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        int i3 = this.size;
        this.size = i3 + 1;
        array[i3] = i;
    }

    /**
     * Stores i+i3, i2+i3 and i3 as one record, e.g. (2, 5, 10) pushes 12, 15, 10.
     */
    public final void pushTriple(int i, int i2, int i3) {
        int[] array = this.data;
        int i4 = this.size;
        // Grows even when exactly three slots remain, because the test is i4+3 >= length.
        if (i4 + 3 >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        array[i4] = i + i3;
        array[i4 + 1] = i2 + i3;
        array[i4 + 2] = i3;
        this.size += 3;
    }

    public final void pushQuad(int i, int i2, int i3, int i4) {
        int[] array = this.data;
        int i5 = this.size;
        if (i5 + 4 >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        array[i5] = i;
        array[i5 + 1] = i2;
        array[i5 + 2] = i3;
        array[i5 + 3] = i4;
        this.size += 4;
    }

    // Quicksorts the three-int entries starting at offsets i..i2, by first and then second value.
    public final void sortRanges(int i, int i2) {
        // i and i2 are the offsets of the first and last records, inclusive; the last record is
        // the pivot, and records that sort at or before it are moved left.
        if (i >= i2) {
            return;
        }
        int i3 = i - 3;
        int i4 = i;
        while (i4 < i2) {
            int[] array = this.data;
            int i5 = array[i4];
            int i6 = array[i2];
            if (i5 < i6 || (i5 == i6 && array[i4 + 1] <= array[i2 + 1])) {
                i3 += 3;
                swapEntries(i3, i4);
            }
            i4 += 3;
        }
        // Puts the pivot right after the last smaller record, then both sides recurse, skipping
        // the pivot at i3+3.
        swapEntries(i3 + 3, i2);
        sortRanges(i, i3);
        int i7 = i3 + 6;
        sortRanges(i7, i2);
    }

    /**
     * Swaps all three ints of the records at offsets i and i2.
     */
    public final void swapEntries(int i, int i2) {
        int[] array = this.data;
        int i3 = array[i];
        array[i] = array[i2];
        array[i2] = i3;
        int i4 = i + 1;
        int i5 = i2 + 1;
        int i6 = array[i4];
        array[i4] = array[i5];
        array[i5] = i6;
        int i7 = i + 2;
        int i8 = i2 + 2;
        int i9 = array[i7];
        array[i7] = array[i8];
        array[i8] = i9;
    }

    public IntStack(int i) {
        this.data = new int[i];
    }
}
