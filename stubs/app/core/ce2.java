// Stand-in for Navigation's NavigatorProvider: the navigators a controller holds, by class.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ce2 {
    public final Map<Class<?>, Object> navigators = new LinkedHashMap<>();

    /** addNavigator. */
    public void a(Object navigator) {
        // Keyed by class here, while NavigatorProvider keys navigators by their annotated name.
        navigators.put(navigator.getClass(), navigator);
    }
}
