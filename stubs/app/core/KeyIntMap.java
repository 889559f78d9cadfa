package app.core;

import java.util.Arrays;

/** Stands in for androidx.collection's MutableObjectIntMap as alignment lines use it: keys with int values at one index. */
public final class KeyIntMap {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];

    /** The index of the key, or -1. */
    public int indexOf(Object key) {
        // Linear equals search; androidx hashes keys.
        return Arrays.asList(keys).indexOf(key);
    }
}
