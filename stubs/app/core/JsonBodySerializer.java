// Stand-in for Retrofit's kotlinx-serialization converter Serializer under its renamed name: holds the Json format.
package app.core;

public final class JsonBodySerializer {
    public final JsonParser2 json;

    public JsonBodySerializer(JsonParser2 json) {
        this.json = json;
    }
}
