/*
 * Converts an activation response with eight optional fields to and from any kotlinx.serialization
 * format: status is a nullable integer and the other seven are nullable strings. The static
 * descriptor fixes each field's name and index from 0 to 7, and childSerializers, deserialize and
 * serialize all rely on that same order. Decoding accepts fields in whatever order the decoder
 * reports them and gives the constructor a mask of which fields were present. Encoding writes a
 * field only when it is non-null or the format asks for defaults.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.core.ai1;

public final class ActivationResponseSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE is already assigned when the block
     * below passes it to the descriptor builder.
     */
    public static final ActivationResponseSerializer INSTANCE = new ActivationResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 8 is the element count, and each addElement call takes the next index, so the order
        // of the calls below sets indices 0 to 7.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.ralvavio.iptv.feature.auth.data.dto.ActivationResponseDto", INSTANCE, 8);
        // The true flag marks the element optional, so input that omits it decodes without error
        // and the field stays null.
        builder.addElement("status", true);
        builder.addElement("message", true);
        builder.addElement("username", true);
        builder.addElement("password", true);
        builder.addElement("host", true);
        builder.addElement("player_api", true);
        builder.addElement("expire", true);
        builder.addElement("code_id", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match the descriptor indices, and each serializer is nullable so an
        // explicit null in the input decodes to null instead of failing.
        KSerializer statusSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        KSerializer messageSerializer = BuiltinSerializersKt.getNullable(stringCodec);
        KSerializer usernameSerializer = BuiltinSerializersKt.getNullable(stringCodec);
        KSerializer passwordSerializer = BuiltinSerializersKt.getNullable(stringCodec);
        KSerializer hostSerializer = BuiltinSerializersKt.getNullable(stringCodec);
        KSerializer playerApiSerializer = BuiltinSerializersKt.getNullable(stringCodec);
        KSerializer expireSerializer = BuiltinSerializersKt.getNullable(stringCodec);
        KSerializer codeIdSerializer = BuiltinSerializersKt.getNullable(stringCodec);
        return new KSerializer[]{statusSerializer, messageSerializer, usernameSerializer, passwordSerializer, hostSerializer, playerApiSerializer, expireSerializer, codeIdSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor classMetadata = descriptor;
        CompositeDecoder reader = decoder.beginStructure(classMetadata);
        // Every local starts at null, which remains its value when the field is absent from the
        // input.
        Integer status = null;
        String message = null;
        String username = null;
        String password = null;
        String host = null;
        String playerApi = null;
        String expire = null;
        String codeId = null;
        boolean reading = true;
        // one bit per field that was present in the input
        int seenMask = 0;
        while (reading) {
            // -1 ends the loop; any index outside 0 to 7 throws UnknownFieldException.
            int index = reader.decodeElementIndex(classMetadata);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The current value is passed back as the previous value, and setting the bit
                    // again is harmless, so a repeated field still yields one bit.
                    status = (Integer) reader.decodeNullableSerializableElement(classMetadata, 0, IntSerializer.INSTANCE, status);
                    seenMask |= 1;
                    continue;
                case 1:
                    message = (String) reader.decodeNullableSerializableElement(classMetadata, 1, StringSerializer.INSTANCE, message);
                    seenMask |= 2;
                    continue;
                case 2:
                    username = (String) reader.decodeNullableSerializableElement(classMetadata, 2, StringSerializer.INSTANCE, username);
                    seenMask |= 4;
                    continue;
                case 3:
                    password = (String) reader.decodeNullableSerializableElement(classMetadata, 3, StringSerializer.INSTANCE, password);
                    seenMask |= 8;
                    continue;
                case 4:
                    host = (String) reader.decodeNullableSerializableElement(classMetadata, 4, StringSerializer.INSTANCE, host);
                    // The bits are consecutive powers of two by index; for example, input holding
                    // only status and host gives a mask of 1 | 0x10 = 0x11, or 17.
                    seenMask |= 0x10;
                    continue;
                case 5:
                    playerApi = (String) reader.decodeNullableSerializableElement(classMetadata, 5, StringSerializer.INSTANCE, playerApi);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    expire = (String) reader.decodeNullableSerializableElement(classMetadata, 6, StringSerializer.INSTANCE, expire);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    codeId = (String) reader.decodeNullableSerializableElement(classMetadata, 7, StringSerializer.INSTANCE, codeId);
                    seenMask |= 0x80;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop ends, so the decoder can finish the object
        // before the result is built.
        reader.endStructure(classMetadata);
        // The mask goes first so the constructor can tell an absent field from one explicitly
        // given as null.
        return new ActivationResponseDto(seenMask, status, message, username, password, host, playerApi, expire, codeId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument of another type fails here with ClassCastException before anything is
        // written.
        ActivationResponseDto value = (ActivationResponseDto) obj;
        ai1.checkNotNullParameter(value, "value");
        SerialDescriptor classMetadata = descriptor;
        CompositeEncoder structure = encoder.beginStructure(classMetadata);
        // A null field is skipped unless the format encodes defaults; for example, a value with
        // only status set to 1 writes just element 0.
        if (structure.shouldEncodeElementDefault(classMetadata, 0) || value.status != null) {
            structure.encodeNullableSerializableElement(classMetadata, 0, IntSerializer.INSTANCE, value.status);
        }
        if (structure.shouldEncodeElementDefault(classMetadata, 1) || value.message != null) {
            structure.encodeNullableSerializableElement(classMetadata, 1, StringSerializer.INSTANCE, value.message);
        }
        if (structure.shouldEncodeElementDefault(classMetadata, 2) || value.username != null) {
            structure.encodeNullableSerializableElement(classMetadata, 2, StringSerializer.INSTANCE, value.username);
        }
        if (structure.shouldEncodeElementDefault(classMetadata, 3) || value.password != null) {
            structure.encodeNullableSerializableElement(classMetadata, 3, StringSerializer.INSTANCE, value.password);
        }
        if (structure.shouldEncodeElementDefault(classMetadata, 4) || value.host != null) {
            structure.encodeNullableSerializableElement(classMetadata, 4, StringSerializer.INSTANCE, value.host);
        }
        if (structure.shouldEncodeElementDefault(classMetadata, 5) || value.playerApi != null) {
            structure.encodeNullableSerializableElement(classMetadata, 5, StringSerializer.INSTANCE, value.playerApi);
        }
        if (structure.shouldEncodeElementDefault(classMetadata, 6) || value.expire != null) {
            structure.encodeNullableSerializableElement(classMetadata, 6, StringSerializer.INSTANCE, value.expire);
        }
        if (structure.shouldEncodeElementDefault(classMetadata, 7) || value.codeId != null) {
            structure.encodeNullableSerializableElement(classMetadata, 7, StringSerializer.INSTANCE, value.codeId);
        }
        // Closing the structure after all eight checks keeps the fields written in index order.
        structure.endStructure(classMetadata);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
