// Stand-in for Compose UI's SemanticsConfiguration: semantics values by key.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class NodeConfig implements ListenerHandle {
    public final Map properties = new LinkedHashMap();

    @Override
    public void put(Object key, Object value) {
        // Stores a Key under its name, while Compose keys the map by the key object itself.
        properties.put(key instanceof SemanticsKeys.Key ? ((SemanticsKeys.Key) key).name : key, value);
    }
}
