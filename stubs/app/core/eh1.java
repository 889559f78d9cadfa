// Stand-in for Kotlin's IntProgressionIterator: k tells whether another value follows.
package app.core;

import java.util.NoSuchElementException;

public final class eh1 extends xg1 {
    private final int last;
    private final int step;
    public boolean k;
    private int next;

    public eh1(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.k = step > 0 ? first <= last : first >= last;
        this.next = k ? first : last;
    }

    @Override
    public boolean hasNext() {
        return k;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!k) {
                throw new NoSuchElementException();
            }
            k = false;
        } else {
            next += step;
        }
        return value;
    }
}
