/*
 * Defines the request and reply shapes for activation and the session exchange, plus tolerant
 * serializers for provider numbers and flags. The flexible serializers take any JSON primitive's
 * content, trim it and parse it, yielding null when it does not parse. The user-info serializer
 * decodes fields by index into an array and records which ones were seen in a bitmask. It passes
 * that mask to UserInfoDto's constructor and writes back only the fields that are not null.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * seen is a plain constructor parameter, not a property, so nothing keeps it once the object is
 * built; every field may be null.
 */
@Serializable(with = ActivationRequestDtoSerializer::class)
class ActivationRequestDto(
    seen: Int,
    @JvmField val code: String?,
    @JvmField val mode: String?,
    @JvmField val model: String?,
    @JvmField val mac: String?,
    @JvmField val sn: String?,
)

@Serializable(with = ActivationResponseSerializer::class)
class ActivationResponseDto(
    seen: Int,
    @JvmField val status: Int?,
    @JvmField val message: String?,
    @JvmField val username: String?,
    @JvmField val password: String?,
    @JvmField val host: String?,
    @JvmField val playerApi: String?,
    @JvmField val expire: String?,
    @JvmField val codeId: String?,
)

/** The decrypted reply of the session exchange. */
@Serializable
class SessionPayload(
    val code: Int? = null,
    val username: String? = null,
    val password: String? = null,
    val serverUrl: String? = null,
    val expiry: Long? = null,
    val connections: Int? = null,
)

/** Providers send these numbers and flags as numbers, strings or blanks. */
object FlexibleIntSerializer : FlexibleSerializer("app.core.FlexibleInt") {
    /**
     * Example: " 42 " trims to 42, "" and "abc" give null, and a JSON number 7 gives 7 through its
     * content.
     */
    override fun decodeValue(p0: JsonPrimitive): Any? = p0.content.trim().toIntOrNull()
    /**
     * Encoding casts back to Int, so any other value type throws ClassCastException.
     */
    override fun encodeValue(p0: Encoder, p1: Any?) = p0.encodeInt(p1 as Int)
}

object FlexibleLongSerializer : FlexibleSerializer("app.core.FlexibleLong") {
    /**
     * Values beyond Int's range, such as 3000000000, parse here, where toIntOrNull would give
     * null.
     */
    override fun decodeValue(p0: JsonPrimitive): Any? = p0.content.trim().toLongOrNull()
    override fun encodeValue(p0: Encoder, p1: Any?) = p0.encodeLong(p1 as Long)
}

/** "1", 1 and true are true; "0", 0 and false are false. */
object FlexibleBooleanSerializer : FlexibleSerializer("app.core.FlexibleBoolean") {
    override fun decodeValue(p0: JsonPrimitive): Any? =
        p0.booleanOrNull ?: p0.content.trim().toIntOrNull()?.let { it != 0 }
    override fun encodeValue(p0: Encoder, p1: Any?) = p0.encodeBoolean(p1 as Boolean)
}

/** Xtream's user_info block. */
object UserInfoDtoSerializer : KSerializer<UserInfoDto> {
    /**
     * The position here is the element index, and children and the UserInfoDto call below use the
     * same order, so all three must change together.
     */
    private val names = arrayOf(
        "username", "auth", "status", "exp_date", "is_trial", "active_cons", "max_connections", "created_at", "message",
    )
    private val children: Array<KSerializer<Any?>> = arrayOf(
        String.serializer().nullable, FlexibleIntSerializer, String.serializer().nullable, FlexibleLongSerializer,
        FlexibleBooleanSerializer, FlexibleIntSerializer, FlexibleIntSerializer, FlexibleLongSerializer,
        String.serializer().nullable,
    ).map { @Suppress("UNCHECKED_CAST") (it as KSerializer<Any?>) }.toTypedArray()

    /**
     * Every element is optional, so a reply missing any field still decodes, with null in that
     * slot.
     */
    override val descriptor = buildClassSerialDescriptor("com.ralvavio.iptv.feature.catalogue.data.dto.UserInfoDto") {
        names.forEachIndexed { i, name -> element(name, children[i].descriptor, isOptional = true) }
    }

    override fun deserialize(decoder: Decoder): UserInfoDto = decoder.decodeStructure(descriptor) {
        val v = arrayOfNulls<Any>(names.size)
        // Bit i is set for each index read; for example, only username and status give 0b101 = 5.
        var seen = 0
        while (true) {
            val i = decodeElementIndex(descriptor)
            if (i == CompositeDecoder.DECODE_DONE) break
            // Any index outside 0..8 stops decoding with a SerializationException.
            if (i !in names.indices) throw SerializationException("An unknown field for index $i")
            // The previous value is passed back in, so a repeated key decodes again and the later
            // value wins.
            v[i] = decodeNullableSerializableElement(descriptor, i, children[i], v[i])
            seen = seen or (1 shl i)
        }
        // These casts rely on the children order: index 3 must be decoded by
        // FlexibleLongSerializer for the Long? cast to hold.
        UserInfoDto(
            seen, v[0] as String?, v[1] as Int?, v[2] as String?, v[3] as Long?, v[4] as Boolean?,
            v[5] as Int?, v[6] as Int?, v[7] as Long?, v[8] as String?,
        )
    }

    override fun serialize(encoder: Encoder, value: UserInfoDto) = encoder.encodeStructure(descriptor) {
        val v = arrayOf<Any?>(
            value.username, value.auth, value.status, value.expDate, value.isTrial,
            value.activeConnections, value.maxConnections, value.createdAt, value.message,
        )
        // Null fields are skipped, so a round trip omits them rather than writing JSON null.
        v.forEachIndexed { i, x -> if (x != null) encodeNullableSerializableElement(descriptor, i, children[i], x) }
    }
}
