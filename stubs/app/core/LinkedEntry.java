// Stand-in for androidx.arch.core's SafeIterableMap.Entry: a key and value linked to the entries after (forward) and before (backward) it.
package app.core;

import java.util.Map;
import java.util.Objects;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedEntry forward;
    public LinkedEntry backward;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinkedEntry && Objects.equals(key, ((LinkedEntry) other).key)
                && Objects.equals(value, ((LinkedEntry) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }
}
