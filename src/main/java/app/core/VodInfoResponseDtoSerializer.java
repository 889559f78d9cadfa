/*
 * kotlinx.serialization serializer for VodInfoResponseDto, which has two optional nullable
 * elements: info at index 0 and movie_data at index 1. The descriptor is built once and shared by
 * serialize, deserialize and getDescriptor. serialize writes an element only when it is non-null
 * or the encoder asks for defaults. deserialize reads the elements in any order and records the
 * ones it saw in a bitmask that goes to the DTO constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class VodInfoResponseDtoSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final VodInfoResponseDtoSerializer INSTANCE;

    static {
        INSTANCE = new VodInfoResponseDtoSerializer();
        // INSTANCE is assigned first because the descriptor takes it as its serializer, and the
        // count 2 must match the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.ralvavio.iptv.feature.catalogue.data.dto.VodInfoResponseDto", INSTANCE, 2);
        // true marks the element optional, so input that leaves it out still decodes.
        serialDescriptorBuilder.addElement("info", true);
        serialDescriptorBuilder.addElement("movie_data", true);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: VodInfoDto for 0 and MovieDataDto for 1, both
        // wrapped so they accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(VodInfoDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MovieDataDtoSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VodInfoResponseDto vodInfoResponseDto = (VodInfoResponseDto) obj;
        Intrinsics.checkNotNullParameter(vodInfoResponseDto, "value");
        MovieDataDto movieDataDto = vodInfoResponseDto.movieData;
        VodInfoDto vodInfoDto = vodInfoResponseDto.info;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null element is skipped unless shouldEncodeElementDefault requires defaults to be
        // written, in which case an explicit null is encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || vodInfoDto != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, VodInfoDtoSerializer.INSTANCE, vodInfoDto);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || movieDataDto != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, MovieDataDtoSerializer.INSTANCE, movieDataDto);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        MovieDataDto movieDataDto = null;
        int i = 0;
        VodInfoDto vodInfoDto = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    vodInfoDto = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, VodInfoDtoSerializer.INSTANCE, vodInfoDto);
                    // Bit 0 marks info as seen and bit 1 marks movie_data. For example, input with
                    // only movie_data gives a mask of 2.
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    movieDataDto = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, MovieDataDtoSerializer.INSTANCE, movieDataDto);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new VodInfoResponseDto(i, vodInfoDto, movieDataDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
