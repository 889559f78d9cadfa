package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapUtils {
    public static p02 mergeMaps(Object obj, Object obj2) {
        p02 target = (p02) obj;
        p02 source = (p02) obj2;
        // An empty source returns target unchanged, without c() or b() being called.
        if (!source.isEmpty()) {
            // When i is false, the merge goes into the copy from c() and leaves the original
            // untouched.
            if (!target.i) {
                target = target.c();
            }
            target.b();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }

    // Fails for any non-null second argument and for any non-empty map.
    public static void checkEmptyMap(Object obj, Object obj2) {
        p02 map = (p02) obj;
        if (obj2 != null) {
            throw new ClassCastException();
        }
        if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }

    /** Kotlin's mapCapacity: the hash map capacity that holds expectedSize entries without a resize. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** Kotlin's Map.getValue, key first: a missing key throws NoSuchElementException. */
    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** Kotlin's Map.toMap: a read-only copy. */
    public static Map toMap(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
