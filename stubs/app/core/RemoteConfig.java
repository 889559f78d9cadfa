package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in for Firebase Remote Config (FirebaseRemoteConfig): no network; a fetch activates the
 * values of a local setting, the shared preferences file SETTINGS, each key with its value.
 */
public final class RemoteConfig {
    public static final String SETTINGS = "remote_config";
    private static volatile RemoteConfig instance;
    public final ConfigStore configStore = new ConfigStore();
    private final SharedPreferences settings;

    private RemoteConfig(Context context) {
        settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    public static void initialize(Context context) {
        instance = new RemoteConfig(context.getApplicationContext());
        synchronized (ToggleRegistry.class) {
            ToggleRegistry.toggles.put("firebase", instance);
        }
    }

    /** Whether the app is in the background: real-time updates, which this stand-in never opens, would pause. */
    public volatile boolean inBackground;

    public void setEnabled(boolean inBackground) {
        this.inBackground = inBackground;
    }

    /** The app's instance, or null before the app has started it. */
    public static RemoteConfig getInstance() {
        return instance;
    }

    /** Reads the local setting and makes its values the active ones. */
    public boolean fetchAndActivate() {
        JSONObject configs = new JSONObject();
        for (Map.Entry<String, ?> entry : settings.getAll().entrySet()) {
            try {
                configs.put(entry.getKey(), String.valueOf(entry.getValue()));
            } catch (org.json.JSONException ignored) {
            }
        }
        configStore.activatedCache.put(new ConfigSnapshot(configs, System.currentTimeMillis()));
        // Always true and at once; Firebase's fetchAndActivate returns a Task whose result is true
        // only when newly fetched values were activated.
        return true;
    }

    /** The active value, else the default, else "" (also for an absent key). */
    public String getString(String key) {
        if (key == null) {
            return "";
        }
        for (ConfigCache cache : new ConfigCache[]{configStore.activatedCache, configStore.defaultCache}) {
            ConfigSnapshot snapshot = cache.getCached();
            if (snapshot != null && snapshot.configs.has(key)) {
                String value = snapshot.configs.optString(key);
                if (cache == configStore.activatedCache) {
                    configStore.notifyListeners(key, snapshot);
                }
                return value;
            }
        }
        ConfigStore.logMissingValue(key, "String");
        return "";
    }

    public java.util.Set<String> getKeysByPrefix(String prefix) {
        TreeSet<String> keys = new TreeSet<>();
        for (ConfigCache cache : new ConfigCache[]{configStore.activatedCache, configStore.defaultCache}) {
            ConfigSnapshot snapshot = cache.getCached();
            if (snapshot == null) {
                continue;
            }
            for (Iterator<String> it = snapshot.configs.keys(); it.hasNext(); ) {
                String key = it.next();
                if (key.startsWith(prefix)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }
}
