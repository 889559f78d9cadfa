// Stand-in for androidx.collection's SimpleArrayMap as its index iterator reads it: keys and values by index, size and removeAt.
package app.core;

import java.util.ArrayList;

public class Slots {
    public final ArrayList keys = new ArrayList();
    public final ArrayList values = new ArrayList();
    public int size;

    public Object getKey(int index) {
        return keys.get(index);
    }

    public Object getValue(int index) {
        return values.get(index);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        size--;
        return values.remove(index);
    }
}
