// Stand-in for Compose UI's semantics owner under the renamed name d50: a.d is its node's configuration, values by key.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d50 {
    public final Node a = new Node();

    public static final class Node {
        public final Config d = new Config();
    }

    /** SemanticsConfiguration: e reads a value that must be present, i.g one that may be absent. */
    public static final class Config {
        public final Values i = new Values();

        public Object e(Object key) {
            if (!i.values.containsKey(key)) {
                throw new IllegalStateException("Key not present: " + key);
            }
            return i.values.get(key);
        }
    }

    public static final class Values {
        public final Map<Object, Object> values = new LinkedHashMap<>();

        public Object g(Object key) {
            return values.get(key);
        }
    }
}
