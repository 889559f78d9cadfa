package app.core;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer: the values of one fetch.
 */
public final class ConfigSnapshot {
    public final JSONObject configs;
    public final long fetchTime;

    public ConfigSnapshot(JSONObject configs, long fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
