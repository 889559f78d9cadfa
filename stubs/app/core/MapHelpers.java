// Stand-in for Kotlin's collection helpers under the renamed holder MapHelpers; the members are CollectionUtils' own.
package app.core;

public final class MapHelpers extends CollectionUtils {
    /** Kotlin's Iterable<Pair>.toMap: each pair's first maps to its second, in order. */
    public static java.util.Map pairsToMap(Iterable pairs) {
        // This always returns a new mutable LinkedHashMap. Kotlin returns emptyMap or a singleton
        // map for zero or one pair.
        java.util.Map map = new java.util.LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((ItemHolder) pair).first, ((ItemHolder) pair).second);
        }
        return map;
    }
}
