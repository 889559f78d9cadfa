/*
 * Describes the JSON that the provider's player_api.php returns and how kotlinx.serialization
 * reads it. The plain payloads use generated serializers with every property defaulting to null,
 * so a reply that leaves out some keys still decodes. The seen-mask classes are built by their
 * named serializers, which pass in a mask of the keys that were present. StringListSerializer
 * reads a field that may be an array, one string or anything else into a StringList and drops
 * blank entries, and BackdropListSerializer keeps that reading but produces a BackdropList.
 * SeriesInfoDto keeps info and episodes as raw JsonElement trees for callers to walk.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

// The provider's player_api.php payloads. The classes whose serializers are present in Java
// (SeriesDtoSerializer, ServerInfoDtoSerializer, VodInfoDtoSerializer, ...) take the seen-mask
// first, as those serializers call them.

@Serializable
class CategoryDto(
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("category_name") val categoryName: String? = null,
)

/**
 * Each property defaults to null, so a stream row that carries only some keys still decodes.
 */
@Serializable
class LiveStreamDto(
    val num: Int? = null,
    val name: String? = null,
    @SerialName("stream_id") val streamId: Int? = null,
    @SerialName("stream_icon") val streamIcon: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
)

@Serializable(with = SeriesDtoSerializer::class)
class SeriesDto(
    seen: Int,
    @JvmField val num: Int?,
    @JvmField val name: String?,
    @JvmField val seriesId: Int?,
    @JvmField val cover: String?,
    @JvmField val plot: String?,
    @JvmField val cast: String?,
    @JvmField val genre: String?,
    @JvmField val releaseDate: String?,
    @JvmField val lastModified: Long?,
    @JvmField val rating: Double?,
    @JvmField val rating5: Double?,
    @JvmField val backdropPath: BackdropList?,
    @JvmField val episodeRunTime: Int?,
    @JvmField val categoryId: String?,
    genreIds: List<String>?,
) {
    /**
     * Bit 14 (0x4000) of seen belongs to genreIds, which is element 14 and the same slot that
     * $childSerializers fills. If the key was absent, the list is empty whatever was passed: seen
     * 0 with ["3"] gives an empty list. If the key was present but null, the list is also empty.
     */
    @JvmField
    val genreIds: List<String> = if (seen and 0x4000 == 0) emptyList() else genreIds.orEmpty()

    companion object {
        // Indexed by element: fourteen null slots for elements that need no nested serializer,
        // then slot 14 with the List<String> serializer for genreIds. PUBLICATION mode lets
        // several threads race to build it, and every one of them builds an equal serializer.
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> =
            arrayOfNulls<Lazy<KSerializer<*>>>(14) + lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }
    }
}

/**
 * Holds only the fields that ServerInfoDtoSerializer fills, and each one may be null.
 */
@Serializable(with = ServerInfoDtoSerializer::class)
class ServerInfoDto(
    seen: Int,
    @JvmField val url: String?,
    @JvmField val port: Int?,
    @JvmField val httpsPort: Int?,
    @JvmField val serverProtocol: String?,
)

/**
 * Both backdropPath and the other fields are nullable, so a movie with no info block still decodes
 * into this class.
 */
@Serializable(with = VodInfoDtoSerializer::class)
class VodInfoDto(
    seen: Int,
    @JvmField val movieImage: String?,
    @JvmField val plot: String?,
    @JvmField val cast: String?,
    @JvmField val director: String?,
    @JvmField val genre: String?,
    @JvmField val releaseDate: String?,
    @JvmField val rating: Double?,
    @JvmField val score: Double?,
    @JvmField val durationSecs: Int?,
    @JvmField val backdropPath: StringList?,
    @JvmField val youtubeTrailer: String?,
)

/**
 * Both parts are nullable, so a reply may carry info without movie data or the other way round.
 */
@Serializable(with = VodInfoResponseDtoSerializer::class)
class VodInfoResponseDto(seen: Int, @JvmField val info: VodInfoDto?, @JvmField val movieData: MovieDataDto?)

/**
 * Keys missing from the reply leave their property null, containerExtension included.
 */
@Serializable
class MovieDataDto(
    @SerialName("stream_id") val streamId: Int? = null,
    val name: String? = null,
    @SerialName("container_extension") val containerExtension: String? = null,
)

/**
 * Forwards every call to the generated serializer, which gives Java code a named object to use.
 */
object MovieDataDtoSerializer : KSerializer<MovieDataDto> by MovieDataDto.serializer()

/** get_series_info: the series' info block and its episodes by season, walked as a tree. */
@Serializable
class SeriesInfoDto(val info: JsonElement? = null, val episodes: JsonElement? = null)

/** The answer to player_api.php without an action: the account and the server. */
@Serializable
class LoginResponseDto(
    @SerialName("user_info") @Serializable(with = UserInfoDtoSerializer::class) val userInfo: UserInfoDto? = null,
    @SerialName("server_info") @Serializable(with = ServerInfoDtoSerializer::class) val serverInfo: ServerInfoDto? = null,
)

/** A list of strings that providers send as an array, a single string or nothing. */
open class StringList(@JvmField val values: List<String>)

/**
 * Holds the same values as StringList. The subclass only records that BackdropListSerializer built
 * it.
 */
class BackdropList(values: List<String>) : StringList(values)

open class StringListSerializer : KSerializer<StringList> {
    // The descriptor is named after the runtime class, so BackdropListSerializer gets its own
    // descriptor name from this same line.
    override val descriptor = PrimitiveSerialDescriptor(javaClass.name, PrimitiveKind.STRING)

    // Subclasses override this to change the result type, and deserialize hands it the values that
    // are already filtered.
    open fun create(values: List<String>): StringList = StringList(values)

    override fun deserialize(decoder: Decoder): StringList {
        // Works only with a JSON decoder, and the cast fails for any other format. In an array,
        // each primitive's content is kept unless it is blank: ["a.jpg", "", 5, {}] gives
        // ["a.jpg", "5"]. A lone value counts only when it is a non-blank string: "a.jpg" gives
        // ["a.jpg"], while 5 or an object gives an empty list.
        val values = when (val element = (decoder as JsonDecoder).decodeJsonElement()) {
            is JsonArray -> element.mapNotNull { (it as? JsonPrimitive)?.content?.takeIf(String::isNotBlank) }
            is JsonPrimitive -> listOfNotNull(element.content.takeIf { element.isString && it.isNotBlank() })
            else -> emptyList()
        }
        return create(values)
    }

    // Writes the values as a plain JSON array, whatever shape they were read from.
    override fun serialize(encoder: Encoder, value: StringList) =
        encoder.encodeSerializableValue(ListSerializer(String.serializer()), value.values)

    companion object {
        // One shared instance for Java callers, which works because the serializer holds no state.
        @JvmField
        val INSTANCE = StringListSerializer()
    }
}

class BackdropListSerializer : StringListSerializer() {
    /**
     * Only the result type changes, and the array or string filtering is inherited.
     */
    override fun create(values: List<String>): StringList = BackdropList(values)

    companion object {
        @JvmField
        val INSTANCE = BackdropListSerializer()
    }
}
