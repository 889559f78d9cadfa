// Stand-in for kotlinx.serialization's Json under its renamed name: hands on to a real kotlinx.serialization.json.Json.
package app.core;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public final class JsonParser2 {
    public final Json json;

    public JsonParser2(Json json) {
        this.json = json;
    }

    public <T> T decode(String text, DeserializationStrategy<T> deserializer) {
        return json.decodeFromString(deserializer, text);
    }
}
