package app.core;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * Stand-in for Firebase Remote Config's parameter handler: the activated and default caches, and
 * the listeners told of each activated value read.
 */
public final class ConfigStore {
    public final ConfigCache activatedCache = new ConfigCache();
    public final ConfigCache defaultCache = new ConfigCache();
    public final List<BiConsumer<String, ConfigSnapshot>> listeners = new CopyOnWriteArrayList<>();

    public void notifyListeners(String key, ConfigSnapshot snapshot) {
        for (BiConsumer<String, ConfigSnapshot> listener : listeners) {
            // Each listener runs on the calling thread, in turn. Firebase's handler posts each
            // call to its executor.
            listener.accept(key, snapshot);
        }
    }

    public static void logMissingValue(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
