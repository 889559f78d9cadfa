/*
 * KSerializer for JsonObject that reads and writes it as a map from string keys to JSON elements,
 * reusing JsonObjectSerializer's descriptor. Both directions first require the JSON form of the
 * decoder or encoder, so a non-JSON format fails before any data is read or written.
 */
package app.core;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class ObjectMapSerializer implements KSerializer {
    public static final ObjectMapSerializer INSTANCE = new ObjectMapSerializer();
    public static final SerialDescriptor descriptor = JsonObjectSerializer.INSTANCE.getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        // Called as a check that throws for a non-JSON decoder, and the returned JSON decoder is
        // not used.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        // The decoded map becomes a new JsonObject.
        return new JsonObject((Map) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject value = (JsonObject) obj;
        Intrinsics.q(value, "value");
        // The same JSON-format check applies before the map is written.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).serialize(encoder, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
