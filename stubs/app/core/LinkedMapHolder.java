// Stand-in for the map-backed value one composition local defaults to (LocalDefaultValue.LINKED_MAP).
package app.core;

import java.util.LinkedHashMap;

public final class LinkedMapHolder {
    public final LinkedHashMap map;

    public LinkedMapHolder(LinkedHashMap map) {
        this.map = map;
    }
}
