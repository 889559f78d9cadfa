// Stand-in for lifecycle's SavedStateHandle under a short name: the saved values by key (a reads one).
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class e73 {
    final Map<String, Object> values;

    public e73(Map<String, Object> initial) {
        this.values = new LinkedHashMap<>(initial);
    }

    public Object a(String key) {
        return values.get(key);
    }

    public void put(Object value, String key) {
        values.put(key, value);
    }
}
