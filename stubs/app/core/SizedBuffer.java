// Stand-in for an androidx.collection list built with an initial capacity (only its construction is used).
package app.core;

public final class SizedBuffer {
    public final int capacity;

    public SizedBuffer(int capacity) {
        this.capacity = capacity;
    }
}
