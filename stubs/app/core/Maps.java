// Stand-in for kotlin.collections' Map.getValue under another holder name.
package app.core;

import java.util.Map;
import java.util.NoSuchElementException;

public final class Maps {
    private Maps() {
    }

    /**
     * Unlike Kotlin's getValue, this stub ignores any default set with withDefault.
     */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
