package app.core;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable holder; fields left unset reach ConfigPayload as null, or 0 for templateVersion.
 */
public final class PayloadBuilder {

    public JSONObject configs;
    public Date fetchTime;
    public JSONArray experiments;
    public JSONObject personalizationMetadata;
    public long templateVersion;
    public JSONArray rolloutMetadata;


    public final ConfigPayload build() throws JSONException {
        // Fields are passed as they stand; ConfigPayload may throw JSONException.
        return new ConfigPayload(configs, fetchTime, experiments, personalizationMetadata, templateVersion, rolloutMetadata);
    }
}
