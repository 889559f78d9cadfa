/*
 * Converts an activation request with five required string fields, code, mode, model, mac and sn,
 * to and from any kotlinx.serialization format. A single shared INSTANCE owns the descriptor,
 * which fixes each field's index. serialize writes the fields in index order, while deserialize
 * accepts them in whatever order the decoder reports and maps each index back to its field. Both
 * methods depend on those indices matching the order of addElement calls.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ActivationRequestDtoSerializer implements GeneratedSerializer {
    public static final ActivationRequestDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ActivationRequestDtoSerializer activationRequestDtoSerializer = new ActivationRequestDtoSerializer();
        INSTANCE = activationRequestDtoSerializer;
        // The last argument, 5, is the element count and must match the number of addElement calls
        // and the size of childSerializers.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.ralvavio.iptv.feature.auth.data.dto.ActivationRequestDto", activationRequestDtoSerializer, 5);
        // The false flag marks each element as not optional, so input must supply all five.
        descriptorBuilder.addElement("code", false);
        descriptorBuilder.addElement("mode", false);
        descriptorBuilder.addElement("model", false);
        descriptorBuilder.addElement("mac", false);
        descriptorBuilder.addElement("sn", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        // Bit mask of fields seen, bit 0 for code up to bit 4 for sn; with all five present it
        // ends at 1|2|4|8|16 = 31.
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str6 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str7 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                str8 = beginStructure.decodeStringElement(serialDescriptor, 2);
                i2 |= 4;
            } else if (decodeElementIndex == 3) {
                // Index 3 is mac and lands in str10 while sn goes to str9; the constructor call
                // below passes them back in field order.
                str10 = beginStructure.decodeStringElement(serialDescriptor, 3);
                i2 |= 8;
            } else {
                if (decodeElementIndex != 4) {
                    // Any index beyond 4 is rejected rather than skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                str9 = beginStructure.decodeStringElement(serialDescriptor, 4);
                i2 |= 16;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The seen mask travels to the constructor with the values so it can check which required
        // fields never arrived.
        return new ActivationRequestDto(i2, str6, str7, str8, str10, str9);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ActivationRequestDto activationRequestDto = (ActivationRequestDto) value;
        // A null value fails here before any output is started.
        Intrinsics.checkNotNullParameter(activationRequestDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, activationRequestDto.code);
        beginStructure.encodeStringElement(serialDescriptor, 1, activationRequestDto.mode);
        beginStructure.encodeStringElement(serialDescriptor, 2, activationRequestDto.model);
        beginStructure.encodeStringElement(serialDescriptor, 3, activationRequestDto.mac);
        beginStructure.encodeStringElement(serialDescriptor, 4, activationRequestDto.sn);
        beginStructure.endStructure(serialDescriptor);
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
