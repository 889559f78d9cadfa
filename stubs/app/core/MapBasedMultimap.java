// Stand-in for Guava's AbstractMapBasedMultimap: collections of values by key, and the total count of values.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class MapBasedMultimap {
    public final Map map = new HashMap();
    public int totalSize;
}
