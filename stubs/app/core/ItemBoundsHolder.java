// Stands in for androidx.collection's MutableLongIntMap as the text selection layout builder makes it (selectable id to slot).
package app.core;

public final class ItemBoundsHolder {
    public final java.util.HashMap<Long, Integer> map;

    public ItemBoundsHolder(int initialCapacity) {
        this.map = new java.util.HashMap<>(initialCapacity);
    }
}
