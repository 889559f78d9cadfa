package app.core;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable holder; fields left unset reach ConfigSnapshot as null, or 0 for templateVersion.
 */
public final class PayloadBuilder {

    public JSONObject configs;
    public Date fetchTime;
    public JSONArray experiments;
    public JSONObject personalizationMetadata;
    public long templateVersion;
    public JSONArray rolloutMetadata;


    public final ConfigSnapshot build() throws JSONException {
        // Fields are passed as they stand; ConfigSnapshot may throw JSONException.
        return new ConfigSnapshot(configs, fetchTime, experiments, personalizationMetadata, templateVersion, rolloutMetadata);
    }
}
