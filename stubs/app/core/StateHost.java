// Stand-in for lifecycle's SavedStateHandle as StateSaver saves it: its values, its state providers and its flows by key.
package app.core;

import java.util.LinkedHashMap;

public final class StateHost {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashMap providers = new LinkedHashMap();
    public final LinkedHashMap flows = new LinkedHashMap();

    public void putValue(Object value, String key) {
        // Skips SavedStateHandle.set's type check and flow update.
        entries.put(key, value);
    }
}
