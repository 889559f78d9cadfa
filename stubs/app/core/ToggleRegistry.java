// Stand-in for Firebase Remote Config's component (RemoteConfigComponent) as ApplicationLifecycleObserver reads it:
// the instances by namespace and its shared Random.
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class ToggleRegistry {
    public static final Random random = new Random();
    public static final Map<String, RemoteConfig> toggles = new HashMap<>();

    private ToggleRegistry() {
    }
}
