// Stand-in for kotlinx.serialization's internal JsonTreeDecoder as JsonTreeMapDecoder extends it: the Json and the object it reads, and the steps a tree decoder answers.
package app.core;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public abstract class JsonTreeDecoder {
    public final JsonParser2 json;
    public final JsonObject value;
    public final String polyDiscriminator;

    /** mask: the Kotlin default-argument bits of the parameters left out. */
    public JsonTreeDecoder(JsonParser2 json, JsonObject value, String polyDiscriminator, int mask) {
        // Ignores mask: polyDiscriminator stays as passed where Kotlin's defaults would make it
        // null.
        this.json = json;
        this.value = value;
        this.polyDiscriminator = polyDiscriminator;
    }

    public abstract void beginStructure(ClassMetadata descriptor);

    public abstract JsonElement decodeTaggedElement(String tag);

    public abstract String decodeKeyAt(ClassMetadata descriptor, int index);

    public abstract JsonElement currentElement();

    public abstract JsonObject getValue();

    public abstract int decodeElementIndex(ClassMetadata descriptor);
}
