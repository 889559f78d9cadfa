// Stand-in for Guava's AbstractMapBasedMultimap.SortedKeySet: the key set over a SortedMap.
package app.core;

import java.util.SortedMap;

public final class SortedKeySetView extends MultimapKeySet {
    public SortedKeySetView(Multimap multimap, SortedMap map) {
        super(multimap, map);
    }
}
