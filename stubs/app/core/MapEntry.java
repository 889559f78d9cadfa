// Stand-in for Guava's ImmutableEntry: a key and value that cannot change.
package app.core;

import java.util.AbstractMap;

public final class MapEntry extends AbstractMap.SimpleImmutableEntry {
    public MapEntry(Object key, Object value) {
        super(key, value);
    }
}
