/*
 * Converts VodStreamDto to and from any kotlinx.serialization format through a ten-element
 * descriptor built once in the static block. deserialize walks the elements the decoder reports,
 * stores each in a local and records its index in a bit mask, then builds the DTO from the mask
 * and the locals. serialize writes each field at the same index, skipping null fields and an empty
 * genre list unless the encoder asks for defaults. childSerializers supplies the serializer for
 * each index, in the same order as the descriptor elements.
 */
package app.core;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class VodStreamDtoSerializer implements GeneratedSerializer {

    public static final VodStreamDtoSerializer INSTANCE = new VodStreamDtoSerializer();

    /**
     * Shared by every call; indices 0 to 9 follow the addElement order in the static block, and
     * both deserialize and serialize rely on that mapping.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder decodingSkip = decoder.beginStructure(descriptor);
        // Only slot 9, the genre list serializer, is read from this lazy array; the other elements
        // use built-in serializers directly.
        Lazy[] lazyArray = VodStreamDto.childSerializers;
        // Every local starts null, so a field absent from the input reaches the constructor as
        // null and its mask bit stays clear.
        List list = null;
        String strings = null;
        Integer ints = null;
        String strings2 = null;
        Integer ints2 = null;
        String strings3 = null;
        Double doubles = null;
        Double doubles2 = null;
        Long longs = null;
        String strings4 = null;
        // Bit mask of the elements that were present in the input
        int skipField = 0;
        boolean success = true;
        while (success) {
            // Elements can arrive in whatever order the format reports them; -1 means the
            // structure has no more elements.
            int i = decodingSkip.decodeElementIndex(descriptor);
            switch (i) {
                case -1:
                    success = false;
                    break;
                case 0:
                    // The current value is passed back in, so a repeated key is decoded with the
                    // earlier value as its previous one; the bit is set even when the decoded
                    // value is null.
                    ints = decodingSkip.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, ints);
                    skipField |= 0x1;
                    break;
                case 1:
                    strings3 = decodingSkip.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, strings3);
                    skipField |= 0x2;
                    break;
                case 2:
                    ints2 = decodingSkip.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, ints2);
                    skipField |= 0x4;
                    break;
                case 3:
                    strings2 = decodingSkip.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, strings2);
                    skipField |= 0x8;
                    break;
                case 4:
                    doubles2 = decodingSkip.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, doubles2);
                    skipField |= 0x10;
                    break;
                case 5:
                    doubles = decodingSkip.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, doubles);
                    skipField |= 0x20;
                    break;
                case 6:
                    longs = decodingSkip.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, longs);
                    skipField |= 0x40;
                    break;
                case 7:
                    strings4 = decodingSkip.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, strings4);
                    skipField |= 0x80;
                    break;
                case 8:
                    strings = decodingSkip.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, strings);
                    skipField |= 0x100;
                    break;
                case 9:
                    // Unlike the other elements, the genre list is read with the non-nullable
                    // call, using the serializer resolved from the lazy array.
                    list = decodingSkip.decodeSerializableElement(descriptor, 9, (KSerializer) lazyArray[9].getValue(), list);
                    skipField |= 0x200;
                    break;
                default:
                    // An index outside 0 to 9 cannot be mapped to a field, so decoding stops with
                    // this exception.
                    throw new UnknownFieldException(i);
            }
        }
        // The structure is closed only after the loop ends, so the decoder finishes the object
        // before the DTO is built.
        decodingSkip.endStructure(descriptor);
        // Arguments follow element index order 0 to 9; for example, input holding only name and
        // stream_id yields mask 0x2 | 0x4 = 0x6.
        return new VodStreamDto(skipField, ints, strings3, ints2, strings2, doubles2, doubles, longs, strings4, strings, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArray = VodStreamDto.childSerializers;
        // The order here must match the descriptor: nine nullable built-in serializers for indices
        // 0 to 8, then the lazily resolved list serializer for index 9.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazyArray[9].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a VodStreamDto; any other type fails this cast with a
        // ClassCastException.
        VodStreamDto VodStreamDto = (VodStreamDto) value;
        Intrinsics.checkNotNullParameter(VodStreamDto, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder encoder4 = encoder.beginStructure(descriptor);
        // Each optional field is written only when the encoder wants defaults or the field is
        // non-null; for example, a null num under a format that skips defaults produces no num
        // key.
        if (encoder4.shouldEncodeElementDefault(descriptor, 0) || VodStreamDto.num != null) {
            encoder4.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, VodStreamDto.num);
        }
        if (encoder4.shouldEncodeElementDefault(descriptor, 1) || VodStreamDto.name != null) {
            encoder4.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, VodStreamDto.name);
        }
        if (encoder4.shouldEncodeElementDefault(descriptor, 2) || VodStreamDto.streamId != null) {
            encoder4.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, VodStreamDto.streamId);
        }
        if (encoder4.shouldEncodeElementDefault(descriptor, 3) || VodStreamDto.streamIcon != null) {
            encoder4.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, VodStreamDto.streamIcon);
        }
        if (encoder4.shouldEncodeElementDefault(descriptor, 4) || VodStreamDto.rating != null) {
            encoder4.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, VodStreamDto.rating);
        }
        if (encoder4.shouldEncodeElementDefault(descriptor, 5) || VodStreamDto.rating5Based != null) {
            encoder4.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, VodStreamDto.rating5Based);
        }
        if (encoder4.shouldEncodeElementDefault(descriptor, 6) || VodStreamDto.added != null) {
            encoder4.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, VodStreamDto.added);
        }
        if (encoder4.shouldEncodeElementDefault(descriptor, 7) || VodStreamDto.categoryId != null) {
            encoder4.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, VodStreamDto.categoryId);
        }
        if (encoder4.shouldEncodeElementDefault(descriptor, 8) || VodStreamDto.containerExtension != null) {
            encoder4.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, VodStreamDto.containerExtension);
        }
        // The genre list is compared with EmptyList.INSTANCE rather than with null, so an empty
        // list is skipped unless defaults are requested.
        if (encoder4.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(VodStreamDto.genreIds, EmptyList.INSTANCE)) {
            Lazy[] lazyArray = VodStreamDto.childSerializers;
            encoder4.encodeSerializableElement(descriptor, 9, (KSerializer) lazyArray[9].getValue(), VodStreamDto.genreIds);
        }
        encoder4.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // VodStreamDto takes no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Ten elements are declared; their serial names are the snake_case keys of the input, such
        // as stream_id, while the DTO fields use camelCase.
        PluginGeneratedSerialDescriptor xs2Var = new PluginGeneratedSerialDescriptor("com.ralvavio.iptv.feature.catalogue.data.dto.VodStreamDto", INSTANCE, 10);
        // The true flag marks each element optional, so a missing key is accepted when decoding
        // instead of raising a missing-field error.
        xs2Var.addElement("num", true);
        xs2Var.addElement("name", true);
        xs2Var.addElement("stream_id", true);
        xs2Var.addElement("stream_icon", true);
        xs2Var.addElement("rating", true);
        xs2Var.addElement("rating_5based", true);
        xs2Var.addElement("added", true);
        xs2Var.addElement("category_id", true);
        xs2Var.addElement("container_extension", true);
        xs2Var.addElement("genre_ids", true);
        descriptor = xs2Var;
    }
}
