// Stand-in for Guava's AbstractMapBasedMultimap.NavigableKeySet: the key set over a NavigableMap.
package app.core;

import java.util.NavigableMap;

public final class NavigableKeySetView extends MultimapKeySet {
    public NavigableKeySetView(Multimap multimap, NavigableMap map) {
        super(multimap, map);
    }
}
