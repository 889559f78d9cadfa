/*
 * kotlinx.serialization serializer for VodInfoDto with eleven optional, nullable elements. One
 * INSTANCE and its descriptor are built once in the static initializer. childSerializers,
 * deserialize and serialize all address elements by the same index order 0 to 10, so the
 * addElement order, the childSerializers array and both per-index sequences must change together.
 * deserialize accepts elements in whatever order the decoder reports them and records which ones
 * it saw in a bitmask; serialize writes elements in index order, skipping null values unless the
 * format asks for defaults.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class VodInfoDtoSerializer implements GeneratedSerializer {
    /**
     * Singleton, also handed to the descriptor as its generated serializer.
     */
    public static final VodInfoDtoSerializer INSTANCE;
    /**
     * Shared by every call; built once and never replaced.
     */
    private static final SerialDescriptor descriptor;

    static {
        VodInfoDtoSerializer vodInfoDtoSerializer = new VodInfoDtoSerializer();
        INSTANCE = vodInfoDtoSerializer;
        // The element count of 11 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralvavio.iptv.feature.catalogue.data.dto.VodInfoDto", vodInfoDtoSerializer, 11);
        // Each name is the key read and written by the format, such as movie_image in JSON; the
        // true argument marks the element optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("movie_image", true);
        pluginGeneratedSerialDescriptor.addElement("plot", true);
        pluginGeneratedSerialDescriptor.addElement("cast", true);
        pluginGeneratedSerialDescriptor.addElement("director", true);
        pluginGeneratedSerialDescriptor.addElement("genre", true);
        pluginGeneratedSerialDescriptor.addElement("releasedate", true);
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        pluginGeneratedSerialDescriptor.addElement("", true);
        pluginGeneratedSerialDescriptor.addElement("duration_secs", true);
        pluginGeneratedSerialDescriptor.addElement("backdrop_path", true);
        pluginGeneratedSerialDescriptor.addElement("youtube_trailer", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must match the descriptor: 0 to 5 nullable strings, 6 and 7 nullable doubles, 8 a
        // nullable int, 9 a nullable StringList, 10 a nullable string.
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringListSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        // This beginStructure is paired with the endStructure after the loop.
        CompositeDecoder fieldReader = decoder.beginStructure(descriptor2);
        // All values start null, so an element absent from the input reaches the constructor as
        // null.
        StringList backdropPath = null;
        String youtubeTrailer = null;
        String movieImage = null;
        String plot = null;
        String cast = null;
        String director = null;
        String genre = null;
        String releaseDate = null;
        Double rating = null;
        Double score = null;
        Integer durationSecs = null;
        // Bitmask of decoded elements, bit k set when element k is read; input holding only plot
        // and duration_secs gives 2 | 256 = 258.
        int i = 0;
        // Loop flag, cleared only when the decoder reports the end of the structure.
        int i2 = 1;
        while (i2 != 0) {
            int decodeElementIndex = fieldReader.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    // The current value goes in as previousValue, so a repeated element is decoded
                    // again with the earlier result available.
                    movieImage = fieldReader.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, movieImage);
                    i |= 1;
                    break;
                case 1:
                    plot = fieldReader.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, plot);
                    i |= 2;
                    break;
                case 2:
                    cast = fieldReader.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, cast);
                    i |= 4;
                    break;
                case 3:
                    director = fieldReader.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, director);
                    i |= 8;
                    break;
                case 4:
                    genre = fieldReader.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, genre);
                    i |= 16;
                    break;
                case 5:
                    releaseDate = fieldReader.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, releaseDate);
                    i |= 32;
                    break;
                case 6:
                    // Elements 6 and 7 both decode as doubles, into separate locals.
                    rating = fieldReader.decodeNullableSerializableElement(descriptor2, 6, DoubleSerializer.INSTANCE, rating);
                    i |= 64;
                    break;
                case 7:
                    score = fieldReader.decodeNullableSerializableElement(descriptor2, 7, DoubleSerializer.INSTANCE, score);
                    i |= 128;
                    break;
                case 8:
                    durationSecs = fieldReader.decodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, durationSecs);
                    i |= 256;
                    break;
                case 9:
                    // Element 9 is the only one decoded by StringListSerializer rather than a
                    // built-in serializer.
                    backdropPath = fieldReader.decodeNullableSerializableElement(descriptor2, 9, StringListSerializer.INSTANCE, backdropPath);
                    i |= 512;
                    break;
                case 10:
                    youtubeTrailer = fieldReader.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, youtubeTrailer);
                    i |= 1024;
                    break;
                // Any index other than -1 and 0 to 10 throws UnknownFieldException, including
                // CompositeDecoder.UNKNOWN_NAME when a decoder reports it instead of skipping the
                // key itself.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Runs only after DECODE_DONE, letting the decoder finish the structure, for example
        // consuming the closing brace in JSON.
        fieldReader.endStructure(descriptor2);
        // The seen-elements mask goes first, followed by the values in descriptor order.
        return new VodInfoDto(i, movieImage, plot, cast, director, genre, releaseDate, rating, score, durationSecs, backdropPath, youtubeTrailer);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for anything that is not a VodInfoDto.
        VodInfoDto vodInfoDto = (VodInfoDto) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // An element is written when the format asks to encode its default or the value is
        // non-null; with Json's default encodeDefaults of false, a null movieImage is left out
        // rather than written as null.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || vodInfoDto.movieImage != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, vodInfoDto.movieImage);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || vodInfoDto.plot != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, vodInfoDto.plot);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || vodInfoDto.cast != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, vodInfoDto.cast);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || vodInfoDto.director != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, vodInfoDto.director);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || vodInfoDto.genre != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, vodInfoDto.genre);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || vodInfoDto.releaseDate != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, vodInfoDto.releaseDate);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || vodInfoDto.rating != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, DoubleSerializer.INSTANCE, vodInfoDto.rating);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || vodInfoDto.score != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, DoubleSerializer.INSTANCE, vodInfoDto.score);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || vodInfoDto.durationSecs != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, vodInfoDto.durationSecs);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || vodInfoDto.backdropPath != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 9, StringListSerializer.INSTANCE, vodInfoDto.backdropPath);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || vodInfoDto.youtubeTrailer != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, vodInfoDto.youtubeTrailer);
        }
        // Closes the structure opened by beginStructure, for example writing the closing brace in
        // JSON.
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type-parameter serializers, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
