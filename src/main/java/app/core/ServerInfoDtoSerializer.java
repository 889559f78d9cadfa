/*
 * kotlinx.serialization serializer for ServerInfoDto. It reads and writes four nullable, optional
 * elements: url, port, https_port and server_protocol. A single INSTANCE and its descriptor are
 * created together in the static initializer, and every method uses that descriptor. Element
 * indices 0 to 3 are the same in the descriptor, in deserialize, in serialize and in
 * childSerializers.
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

public final class ServerInfoDtoSerializer implements GeneratedSerializer {
    public static final ServerInfoDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ServerInfoDtoSerializer serverInfoDtoSerializer = new ServerInfoDtoSerializer();
        INSTANCE = serverInfoDtoSerializer;
        // Registers this serializer as the descriptor's owner and declares four elements under the
        // serial name string given.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.ralvavio.iptv.feature.catalogue.data.dto.ServerInfoDto", serverInfoDtoSerializer, 4);
        // The true flag marks the element optional, so input that omits it still decodes.
        serialDescriptorBuilder.addElement("url", true);
        serialDescriptorBuilder.addElement("port", true);
        serialDescriptorBuilder.addElement("https_port", true);
        serialDescriptorBuilder.addElement("server_protocol", true);
        descriptor = serialDescriptorBuilder;
    }

    @Override // app.core.TypeMetadata
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String url = null;
        Integer port = null;
        Integer httpsPort = null;
        String serverProtocol = null;
        // One bit per element read: url 1, port 2, https_port 4, server_protocol 8. Input with
        // only url and port gives 3. The mask goes to the ServerInfoDto constructor together with
        // the values.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Elements can arrive in any order; -1 means the structure has no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The previous value is passed in, so a key that appears twice is decoded again
                // over it.
                url = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, url);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                port = beginStructure.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, port);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                httpsPort = beginStructure.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, httpsPort);
                mask |= 4;
            } else if (decodeElementIndex != 3) {
                // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                serverProtocol = beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, serverProtocol);
                mask |= 8;
            }
        }
        // Must run after the loop so the decoder finishes the structure before the object is
        // built.
        beginStructure.endStructure(serialDesc);
        return new ServerInfoDto(mask, url, port, httpsPort, serverProtocol);
    }

    @Override // app.core.TypeMetadata
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order must match the descriptor indices, and each entry is nullable like the
        // fields.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // app.core.TypeMetadata
    public final void serialize(Encoder encoder, Object obj) {
        ServerInfoDto value = (ServerInfoDto) obj;
        String serverProtocol = value.serverProtocol;
        Integer httpsPort = value.httpsPort;
        Integer port = value.port;
        String url = value.url;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDesc);
        // A null element is skipped unless the format asks to encode defaults; a non-null one is
        // always written.
        if (structure.shouldEncodeElementDefault(serialDesc, 0) || url != null) {
            structure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, url);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 1) || port != null) {
            structure.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, port);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 2) || httpsPort != null) {
            structure.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, httpsPort);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 3) || serverProtocol != null) {
            structure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, serverProtocol);
        }
        structure.endStructure(serialDesc);
    }

    @Override // app.core.TypeMetadata
    public final KSerializer[] typeParametersSerializers() {
        // ServerInfoDto has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // app.core.TypeMetadata
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
