package app.core;

import app.core.ai1;
import app.core.ke0;
import app.core.vq;

/**
 * Serializer for ActivationResponseDto with eight fields, each of which may be null or absent in
 * the input.
 */
public final class ActivationResponseSerializer implements StructSerializer {
    public static final ActivationResponseSerializer INSTANCE = new ActivationResponseSerializer();
    private static final ClassMetadata descriptor;

    static {
        // Element order fixes indices 0 to 7, which childSerializers, deserialize and serialize
        // all rely on; reordering or adding a name without changing the count of 8 breaks that
        // mapping.
        DescriptorBuilder builder = new DescriptorBuilder("com.ralvavio.iptv.feature.auth.data.dto.ActivationResponseDto", INSTANCE, 8);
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
    public final ValueSerializer[] childSerializers() {
        // Array order must follow the descriptor indices: status first, code_id last.
        ValueSerializer statusSerializer = ke0.nullable(IntCodec.INSTANCE);
        StringCodec stringCodec = StringCodec.INSTANCE;
        ValueSerializer messageSerializer = ke0.nullable(stringCodec);
        ValueSerializer usernameSerializer = ke0.nullable(stringCodec);
        ValueSerializer passwordSerializer = ke0.nullable(stringCodec);
        ValueSerializer hostSerializer = ke0.nullable(stringCodec);
        ValueSerializer playerApiSerializer = ke0.nullable(stringCodec);
        ValueSerializer expireSerializer = ke0.nullable(stringCodec);
        ValueSerializer codeIdSerializer = ke0.nullable(stringCodec);
        return new ValueSerializer[]{statusSerializer, messageSerializer, usernameSerializer, passwordSerializer, hostSerializer, playerApiSerializer, expireSerializer, codeIdSerializer};
    }

    @Override
    public final Object deserialize(DataDecoder decoder) {
        ClassMetadata classMetadata = descriptor;
        StructureReader reader = decoder.beginStructure(classMetadata);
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
            // -1 ends the loop; any index outside 0 to 7 throws UnknownIndexException.
            int index = reader.nextIndex(classMetadata);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    status = (Integer) reader.readNullable(classMetadata, 0, IntCodec.INSTANCE, status);
                    // Each field sets its own bit, from status = 1 up to code_id = 0x80; input
                    // with only status and host gives 0x11 = 17, and empty input leaves 0.
                    seenMask |= 1;
                    continue;
                case 1:
                    message = (String) reader.readNullable(classMetadata, 1, StringCodec.INSTANCE, message);
                    seenMask |= 2;
                    continue;
                case 2:
                    username = (String) reader.readNullable(classMetadata, 2, StringCodec.INSTANCE, username);
                    seenMask |= 4;
                    continue;
                case 3:
                    password = (String) reader.readNullable(classMetadata, 3, StringCodec.INSTANCE, password);
                    seenMask |= 8;
                    continue;
                case 4:
                    host = (String) reader.readNullable(classMetadata, 4, StringCodec.INSTANCE, host);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    playerApi = (String) reader.readNullable(classMetadata, 5, StringCodec.INSTANCE, playerApi);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    expire = (String) reader.readNullable(classMetadata, 6, StringCodec.INSTANCE, expire);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    codeId = (String) reader.readNullable(classMetadata, 7, StringCodec.INSTANCE, codeId);
                    seenMask |= 0x80;
                    continue;
                default:
                    throw new UnknownIndexException(index);
            }
        }
        // Called only after the loop sees -1, so every element has been consumed.
        reader.endStructure(classMetadata);
        // The mask goes to the constructor together with the values, so a field read as null still
        // has its bit set.
        return new ActivationResponseDto(seenMask, status, message, username, password, host, playerApi, expire, codeId);
    }

    @Override
    public final void serialize(DataEncoder encoder, Object obj) {
        ActivationResponseDto value = (ActivationResponseDto) obj;
        ai1.checkNotNullParameter(value, "value");
        ClassMetadata classMetadata = descriptor;
        DataEncoder structure = encoder.beginStructure(classMetadata);
        // A null field is written only when shouldEncodeElementDefault is true; non-null fields
        // are always written.
        if (structure.shouldEncodeElementDefault(classMetadata) || value.status != null) {
            structure.encodeNullableElement(classMetadata, 0, IntCodec.INSTANCE, value.status);
        }
        if (structure.shouldEncodeElementDefault(classMetadata) || value.message != null) {
            structure.encodeNullableElement(classMetadata, 1, StringCodec.INSTANCE, value.message);
        }
        if (structure.shouldEncodeElementDefault(classMetadata) || value.username != null) {
            structure.encodeNullableElement(classMetadata, 2, StringCodec.INSTANCE, value.username);
        }
        if (structure.shouldEncodeElementDefault(classMetadata) || value.password != null) {
            structure.encodeNullableElement(classMetadata, 3, StringCodec.INSTANCE, value.password);
        }
        if (structure.shouldEncodeElementDefault(classMetadata) || value.host != null) {
            structure.encodeNullableElement(classMetadata, 4, StringCodec.INSTANCE, value.host);
        }
        if (structure.shouldEncodeElementDefault(classMetadata) || value.playerApi != null) {
            structure.encodeNullableElement(classMetadata, 5, StringCodec.INSTANCE, value.playerApi);
        }
        if (structure.shouldEncodeElementDefault(classMetadata) || value.expire != null) {
            structure.encodeNullableElement(classMetadata, 6, StringCodec.INSTANCE, value.expire);
        }
        if (structure.shouldEncodeElementDefault(classMetadata) || value.codeId != null) {
            structure.encodeNullableElement(classMetadata, 7, StringCodec.INSTANCE, value.codeId);
        }
        structure.endStructure(classMetadata);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return vq.EMPTY_SERIALIZERS;
    }

    @Override
    public final ClassMetadata getDescriptor() {
        return descriptor;
    }
}
