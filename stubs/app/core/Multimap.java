// Stand-in for Guava's AbstractMapBasedMultimap under the name its asMap view uses: the value
// collection factory and the cached key set.
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public class Multimap extends MapBasedMultimap {
    public final ValueSupplier factory;
    public MultimapKeySet keySetView;

    public Multimap(ValueSupplier factory) {
        this.factory = factory;
    }

    public Multimap() {
        this(ArrayList::new);
    }

    /** clear: every collection emptied, then the map. */
    public void clearAll() {
        for (Object values : map.values()) ((Collection) values).clear();
        map.clear();
        totalSize = 0;
    }
}
