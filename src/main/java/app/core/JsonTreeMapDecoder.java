/*
 * Decodes a JsonObject as a map by presenting it as a flat run of alternating keys and values.
 * decodeElementIndex walks indices from 0 up to twice the key count minus one. decodeKeyAt maps
 * each index to the key at half of it, and decodeTaggedElement returns that key as a primitive on
 * even indices or the stored value on odd ones.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class JsonTreeMapDecoder extends JsonTreeDecoder {
    /**
     * Twice the number of keys: an object with keys a and b yields indices 0 to 3, read as key a,
     * value a, key b, value b.
     */
    public final int elementCount;
    public int currentIndex;
    public final List keys;
    public final JsonObject jsonObject;

    @Override
    public final void beginStructure(ClassMetadata classMetadata) {
        Intrinsics.checkNotNullParameter(classMetadata, "descriptor");
    }

    // even indices decode the key itself, odd indices the value stored under it
    @Override
    public final JsonElement decodeTaggedElement(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        // Parity comes from currentIndex, so this must follow the decodeElementIndex call that
        // produced the current index.
        if (this.currentIndex % 2 == 0) {
            PrimitiveDescriptor descriptor = JsonElements.PRIMITIVE_DESCRIPTOR;
            return JsonElementKt.JsonPrimitive(str);
        }
        return (JsonElement) MapsKt.getValue(str, this.jsonObject);
    }

    @Override
    public final String decodeKeyAt(ClassMetadata classMetadata, int i) {
        Intrinsics.checkNotNullParameter(classMetadata, "descriptor");
        return (String) this.keys.get(i / 2);
    }

    @Override
    public final JsonElement currentElement() {
        return this.jsonObject;
    }

    @Override
    public final JsonObject getValue() {
        return this.jsonObject;
    }

    @Override
    public final int decodeElementIndex(ClassMetadata classMetadata) {
        Intrinsics.checkNotNullParameter(classMetadata, "descriptor");
        int i = this.currentIndex;
        // currentIndex starts at -1, so an empty object returns -1 on the first call, since -1 >=
        // 0 - 1, and yields no index.
        if (i >= this.elementCount - 1) {
            return -1;
        }
        this.currentIndex = i + 1;
        return i + 1;
    }

    public JsonTreeMapDecoder(JsonParser2 json, JsonObject json2) {
        super(json, json2, null, 12);
        Intrinsics.checkNotNullParameter(json, "json");
        this.jsonObject = json2;
        // Key order is fixed here from keySet, so decodeKeyAt stays consistent for the whole
        // decode.
        this.keys = Collections2.toList(json2.keySet());
        this.elementCount = this.keys.size() * 2;
        this.currentIndex = -1;
    }
}
