package app.core;

import java.util.Date;
import org.json.JSONArray;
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

    /** The builder's form (PayloadBuilder); experiments, personalization, template version and rollouts are not kept. */
    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalizationMetadata, long templateVersion, JSONArray rolloutMetadata) {
        this(configs, fetchTime == null ? 0L : fetchTime.getTime());
    }
}
