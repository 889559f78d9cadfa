// Stand-in for lifecycle's SavedStateHandle as the live view model names it: get and set by key over e73.
package app.core;

import java.util.Map;

public class SavedState extends e73 {
    public SavedState(Map<String, Object> initial) {
        super(initial);
    }

    public Object get(String key) {
        return a(key);
    }

    public void set(Object value, String key) {
        values.put(key, value);
    }
}
