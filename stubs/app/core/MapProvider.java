// Stand-in for Compose's saveable-state registry as StateSaver's second kind reads it: the saved lists by key.
package app.core;

import java.util.Map;

public interface MapProvider {
    Map getMap();
}
