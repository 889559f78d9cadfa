/*
 * Converts SeriesDto objects to and from any kotlinx.serialization format through one shared
 * descriptor of fifteen optional elements. Decoding takes elements in whatever order the format
 * yields them, fills locals and records in a bit mask which indices appeared. Encoding writes each
 * element only when it differs from its default or the format asks for defaults. The element order
 * in the descriptor, childSerializers, deserialize and serialize must stay aligned, because the
 * index is the only link between them.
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

public final class SeriesDtoSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block and shared by every call; its serial name and element names
     * are what formats use as keys.
     */
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE must be set before the static block runs because the block passes it to the
     * descriptor; static initializers run in textual order, so moving this line below the block
     * would pass null.
     */
    public static final SeriesDtoSerializer INSTANCE = new SeriesDtoSerializer();

    static {
        // Fifteen elements are declared, each marked optional, so input may leave out any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralvavio.iptv.feature.catalogue.data.dto.SeriesDto", INSTANCE, 15);
        // Element names are the input keys, mostly snake case such as series_id, though
        // releaseDate is camel case; renaming one changes which key is read and written.
        pluginGeneratedSerialDescriptor.addElement("num", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("series_id", true);
        pluginGeneratedSerialDescriptor.addElement("cover", true);
        pluginGeneratedSerialDescriptor.addElement("plot", true);
        pluginGeneratedSerialDescriptor.addElement("cast", true);
        pluginGeneratedSerialDescriptor.addElement("genre", true);
        pluginGeneratedSerialDescriptor.addElement("releaseDate", true);
        pluginGeneratedSerialDescriptor.addElement("last_modified", true);
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        pluginGeneratedSerialDescriptor.addElement("rating_5based", true);
        pluginGeneratedSerialDescriptor.addElement("backdrop_path", true);
        pluginGeneratedSerialDescriptor.addElement("episode_run_time", true);
        pluginGeneratedSerialDescriptor.addElement("category_id", true);
        pluginGeneratedSerialDescriptor.addElement("genre_ids", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // app.core.SerializerInterface
    public final Object deserialize(Decoder decoder) {
        int i;
        int i2;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Only slot 14 of this lazy array is used here, for the genre_ids list; the other elements
        // use built-in serializers directly.
        Lazy[] lazyArr = SeriesDto.$childSerializers;
        Integer num = null;
        String str = null;
        Integer num2 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Long l = null;
        Double d = null;
        Double d2 = null;
        BackdropList backdropList = null;
        Integer num3 = null;
        String str7 = null;
        List list = null;
        boolean z = true;
        // i3 collects one bit per element seen, bit n for index n.
        int i3 = 0;
        // The loop ends only when decodeElementIndex returns -1, the value kotlinx.serialization
        // uses to mark the end of the structure.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Each decode passes the current local as the previous value, so a key that
                    // repeats in the input starts from what was decoded before.
                    num = beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                    // Example: input holding only name and series_id sets bits 2 and 4, giving a
                    // mask of 6.
                    i2 = i3 | 1;
                    i3 = i2;
                    break;
                case 1:
                    str = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                    i2 = i3 | 2;
                    i3 = i2;
                    break;
                case 2:
                    num2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num2);
                    i2 = i3 | 4;
                    i3 = i2;
                    break;
                case 3:
                    str2 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                    i3 |= 8;
                    break;
                case 4:
                    str3 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str3);
                    i = i3 | 16;
                    i3 = i;
                    break;
                case 5:
                    str4 = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str4);
                    i = i3 | 32;
                    i3 = i;
                    break;
                case 6:
                    str5 = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str5);
                    i = i3 | 64;
                    i3 = i;
                    break;
                case 7:
                    str6 = beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, str6);
                    i = i3 | 128;
                    i3 = i;
                    break;
                case 8:
                    l = beginStructure.decodeNullableSerializableElement(descriptor2, 8, LongSerializer.INSTANCE, l);
                    i = i3 | 256;
                    i3 = i;
                    break;
                case 9:
                    d = beginStructure.decodeNullableSerializableElement(descriptor2, 9, DoubleSerializer.INSTANCE, d);
                    i = i3 | 512;
                    i3 = i;
                    break;
                case 10:
                    d2 = beginStructure.decodeNullableSerializableElement(descriptor2, 10, DoubleSerializer.INSTANCE, d2);
                    i = i3 | 1024;
                    i3 = i;
                    break;
                case 11:
                    backdropList = (BackdropList) beginStructure.decodeNullableSerializableElement(descriptor2, 11, BackdropListSerializer.INSTANCE, backdropList);
                    i = i3 | 2048;
                    i3 = i;
                    break;
                case 12:
                    num3 = beginStructure.decodeNullableSerializableElement(descriptor2, 12, IntSerializer.INSTANCE, num3);
                    i = i3 | 4096;
                    i3 = i;
                    break;
                case 13:
                    str7 = beginStructure.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, str7);
                    i = i3 | 8192;
                    i3 = i;
                    break;
                case 14:
                    // genre_ids is the only element decoded as non-nullable, matching the non-null
                    // serializer at index 14 in childSerializers.
                    list = beginStructure.decodeSerializableElement(descriptor2, 14, (KSerializer) lazyArr[14].getValue(), list);
                    i = i3 | 16384;
                    i3 = i;
                    break;
                default:
                    // An index outside 0 to 14 means the format reported an element this
                    // descriptor does not have, so decoding fails.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure runs after the loop so the format finishes reading this object before the
        // value is built.
        beginStructure.endStructure(descriptor2);
        // The mask goes first into the SeriesDto constructor, followed by all fifteen values in
        // descriptor order.
        return new SeriesDto(i3, num, str, num2, str2, str3, str4, str5, str6, l, d, d2, backdropList, num3, str7, list);
    }

    @Override // app.core.SerializerInterface
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = SeriesDto.$childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor: nullable wrappers for indices 0 to 13 and the lazy
        // serializer for genre_ids at 14.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BackdropListSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazyArr[14].getValue()};
    }

    @Override // app.core.SerializerInterface
    public final void serialize(Encoder encoder, Object obj) {
        SeriesDto seriesDto = (SeriesDto) obj;
        // A null value fails this check before anything is written.
        Checks.checkNotNullParameter(seriesDto, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Each field is written when the format wants defaults or the value is non-null, so null
        // fields are left out otherwise; a DTO with only name set writes just element 1.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || seriesDto.num != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, seriesDto.num);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || seriesDto.name != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, seriesDto.name);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || seriesDto.seriesId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, seriesDto.seriesId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || seriesDto.cover != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, seriesDto.cover);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || seriesDto.plot != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, seriesDto.plot);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || seriesDto.cast != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, seriesDto.cast);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || seriesDto.genre != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, seriesDto.genre);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || seriesDto.releaseDate != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, seriesDto.releaseDate);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || seriesDto.lastModified != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 8, LongSerializer.INSTANCE, seriesDto.lastModified);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || seriesDto.rating != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 9, DoubleSerializer.INSTANCE, seriesDto.rating);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || seriesDto.rating5 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 10, DoubleSerializer.INSTANCE, seriesDto.rating5);
        }
        // backdropPath uses BackdropListSerializer, the same serializer deserialize uses for index
        // 11.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 11) || seriesDto.backdropPath != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 11, BackdropListSerializer.INSTANCE, seriesDto.backdropPath);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 12) || seriesDto.episodeRunTime != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 12, IntSerializer.INSTANCE, seriesDto.episodeRunTime);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 13) || seriesDto.categoryId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, seriesDto.categoryId);
        }
        // genreIds counts as default when it equals EmptyList, so an empty list is skipped unless
        // the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 14) || !Checks.areEqual(seriesDto.genreIds, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 14, (KSerializer) SeriesDto.$childSerializers[14].getValue(), seriesDto.genreIds);
        }
        // Closing the structure after all fields lets the format finish the object.
        beginStructure.endStructure(descriptor2);
    }

    @Override // app.core.SerializerInterface
    public final KSerializer[] typeParametersSerializers() {
        // SeriesDto has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // app.core.SerializerInterface
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor the other methods use, so formats see the same element names
        // and indices.
        return descriptor;
    }
}
