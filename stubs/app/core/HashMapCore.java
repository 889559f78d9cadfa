// Stand-in for Kotlin's kotlin.collections.builders.MapBuilder under the renamed name HashMapCore: keys and values in parallel arrays, removed slots left empty.
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class HashMapCore {
    static final Object REMOVED = new Object();

    public Object[] keysArray = new Object[0];
    public Object[] valuesArray = new Object[0];
    /** Slots used, removed ones included; size counts the live entries. */
    public int length;
    public int size;
    /** The live entry count under the name the values view reads; kept equal to size. */
    public int entryCount;
    public boolean isReadOnly;

    public void checkMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void checkIsMutable() {
        checkMutable();
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * Scans every used slot in turn, removed ones included, where Kotlin's MapBuilder hashes;
     * results match, but each lookup costs time in proportion to length.
     */
    public int findKey(Object key) {
        for (int i = 0; i < length; i++) {
            if (keysArray[i] != REMOVED && Intrinsics.areEqual(keysArray[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public int findValue(Object value) {
        for (int i = 0; i < length; i++) {
            if (keysArray[i] != REMOVED && Intrinsics.areEqual(valuesArray[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsValue(Object value) {
        return findValue(value) >= 0;
    }

    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    public boolean containsEntry(Map.Entry entry) {
        int index = findKey(entry.getKey());
        return index >= 0 && Intrinsics.areEqual(valuesArray[index], entry.getValue());
    }

    public boolean containsAllEntries(Collection entries) {
        for (Object entry : entries) {
            if (!(entry instanceof Map.Entry) || !containsEntry((Map.Entry) entry)) {
                return false;
            }
        }
        return true;
    }

    public void removeAt(int index) {
        keysArray[index] = REMOVED;
        valuesArray[index] = null;
        size--;
        entryCount = size;
    }

    public void removeEntryAt(int index) {
        removeAt(index);
    }

    public void clear() {
        checkMutable();
        Arrays.fill(keysArray, 0, length, null);
        Arrays.fill(valuesArray, 0, length, null);
        length = 0;
        size = 0;
        entryCount = 0;
    }
}
