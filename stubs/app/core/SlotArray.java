// Stand-in for androidx.collection's ArraySet as its index iterator reads it: values by index, size and removeAt.
package app.core;

public class SlotArray {
    public Object[] values = new Object[4];
    public int size;

    public Object removeAt(int index) {
        Object old = values[index];
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        values[--size] = null;
        return old;
    }
}
