// Stand-in for protobuf-lite's MapFieldLite: a map that can be frozen.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes here never check i, unlike protobuf's map.
 */
public final class p02 extends LinkedHashMap {
    /** Whether the map may still change. */
    public boolean i = true;

    public p02() {
    }

    public p02(Map map) {
        super(map);
    }

    /** ensureMutable. */
    public void b() {
        if (!i) throw new UnsupportedOperationException();
    }

    /** mutableCopy. */
    public p02 c() {
        return isEmpty() ? new p02() : new p02(this);
    }
}
