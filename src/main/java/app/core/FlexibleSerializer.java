/*
 * Base for kotlinx.serialization serializers that accept only JSON input and turn loose or empty
 * values into null. The constructor builds a nullable, string-kind primitive descriptor under the
 * given name. deserialize filters the decoded element and hands only usable primitives to the
 * subclass's decodeValue. serialize writes null itself and passes every other value to
 * encodeValue.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A serializer that reads values only from Json primitives and yields null for
 * other elements and blank content.
 */
public abstract class FlexibleSerializer implements KSerializer {
    public final SerialDescriptor descriptor;

    public FlexibleSerializer(String descriptorName) {
        SerialDescriptor serialDescriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(descriptorName, PrimitiveKind.STRING.INSTANCE);
        descriptor = SerialDescriptorsKt.getNullable(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonDecoder jsonDecoder;
        // A decoder of any other kind is rejected with IllegalStateException before anything is
        // read.
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder == null) {
            throw new IllegalStateException("Flexible serializers only support Json");
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        // JsonNull, objects and arrays all yield null without calling decodeValue.
        if (!(element instanceof JsonNull) && element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            // An unquoted primitive whose content is null, or any blank content, also yields null,
            // while a quoted "null" string still reaches decodeValue. For example, 42 reaches
            // decodeValue with content "42", and "  " returns null.
            if ((primitive.isString() || !Intrinsics.areEqual(primitive.getContent(), "null")) && !StringsKt.isBlank(primitive.getContent())) {
                return decodeValue(primitive);
            }
        }
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        if (value == null) {
            encoder.encodeNull();
            return;
        }
        encodeValue(encoder, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public abstract void encodeValue(Encoder p0, Object p1);

    public abstract Object decodeValue(JsonPrimitive p0);
}
