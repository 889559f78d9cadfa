// Stand-in for the Compose runtime persistent CompositionLocal map: the values provided above a group.
package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

public final class LocalMap implements CompositionLocalMap, ComposerScope, ApplierNode, pn2, LocalsMap {
    public static final LocalMap EMPTY = new LocalMap(new IdentityHashMap<>());

    private final Map<LocalKey, Object> values;

    private LocalMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    /** The value provided for the local, or its default when none is. */
    public Object read(LocalKey local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    /** A new map holding these values and those of the other map, which win. */
    public LocalMap plus(LocalMap other) {
        IdentityHashMap<LocalKey, Object> map = new IdentityHashMap<>(values);
        map.putAll(other.values);
        return new LocalMap(map);
    }

    static LocalMap of(LocalKey local, Object value) {
        IdentityHashMap<LocalKey, Object> map = new IdentityHashMap<>();
        map.put(local, value);
        return new LocalMap(map);
    }
}
