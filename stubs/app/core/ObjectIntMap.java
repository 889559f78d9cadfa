// Stand-in for androidx.collection's ObjectIntMap: the open-addressing map's key, value and metadata arrays.
package app.core;

public class ObjectIntMap<K> {
    public int size;
    public Object[] keys = new Object[0];
    public int[] values = new int[0];
    /**
     * Starts as an empty array, while androidx.collection starts it at a one-group empty sentinel.
     */
    public long[] metadata = new long[0];
}
