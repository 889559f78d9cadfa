package app.core;

/**
 * A serializer that reads values only from Json primitives and yields null for
 * other elements and blank content.
 */
public abstract class FlexibleSerializer implements Codec {
    public final NullableSerialDescriptor descriptor;

    public FlexibleSerializer(String descriptorName) {
        PrimitiveDescriptor serialDescriptor = ComposeHelpers.newSerialDescriptor(descriptorName);
        // Wrapped as nullable because deserialize can return null and serialize accepts null.
        descriptor = new NullableSerialDescriptor(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        // Any decoder other than JsonDecoder is rejected.
        if (jsonDecoder == null) {
            throw new IllegalStateException("Flexible serializers only support Json");
        }
        JsonElement element = jsonDecoder.r();
        if (!(element instanceof JsonNull) && element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            // The content "null" is decoded only when e() is true; blank content always gives
            // null.
            if ((primitive.e() || !Intrinsics.areEqual(primitive.a(), "null")) && !Strings.isBlank(primitive.a())) {
                return decodeValue(primitive);
            }
        }
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null value goes to encoder.l() and never reaches encodeValue.
        if (value == null) {
            encoder.l();
            return;
        }
        encodeValue(encoder, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public abstract void encodeValue(Encoder p0, Object p1);

    /**
     * Receives only primitives that passed the null and blank checks in deserialize.
     */
    public abstract Object decodeValue(JsonPrimitive p0);
}
