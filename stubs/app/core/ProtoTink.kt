// Stand-ins for protobuf-lite's CodedOutputStream, ByteString.LiteralByteString, message bases and
// MessageInfoFactory, and Tink's KeyManager, Keyset and KeysetInfo: the members ValueWrapper calls.
package app.core

import java.io.IOException

/** protobuf's MessageInfoFactory. */
interface MessageInfoSource

/** CompositeMessageInfoFactory: asks its factories in order. */
class CompositeInfoSource : MessageInfoSource {
    @JvmField var factories: Array<MessageInfoSource> = emptyArray()
}

/** The built-in message-info factories, told apart by kind (0: generated messages, 1: the fallback). */
class ThreadPool(@JvmField val kind: Int) : MessageInfoSource {
    companion object {
        @JvmField val DEFAULT = ThreadPool(0)
    }
}

/** CodedOutputStream over a fixed array: varints, tags and raw bytes. */
class CodedOutput(size: Int, @JvmField val buffer: ByteArray) {
    @JvmField var position = 0
    @JvmField val limit = size
    @JvmField var valueWriter: ProtoWriter? = null

    fun writeTag(fieldNumber: Int, wireType: Int) = writeUInt32NoTag((fieldNumber shl 3) or wireType)

    /**
     * Checks neither limit nor space: past the array's end it throws
     * ArrayIndexOutOfBoundsException, where protobuf's CodedOutputStream throws its
     * OutOfSpaceException, an IOException.
     */
    fun writeUInt32NoTag(value: Int) {
        var v = value
        while (v and 0x7F.inv() != 0) {
            buffer[position++] = ((v and 0x7F) or 0x80).toByte()
            v = v ushr 7
        }
        buffer[position++] = v.toByte()
    }

    fun write(bytes: ByteArray, offset: Int, length: Int) {
        if (limit - position < length) throw IOException("Out of space: position $position, limit $limit, length $length")
        System.arraycopy(bytes, offset, buffer, position, length)
        position += length
    }
}

/** ByteString backed by a whole array. */
class LiteralByteString(bytes: ByteArray) : ByteString(bytes) {
    fun getOffsetIntoBytes(): Int = 0
}

/** A protobuf message: its size and how it writes itself. */
abstract class Message {
    abstract fun getSerializedSize(schema: MessageSchema?): Int
    abstract fun writeTo(output: CodedOutput)
    fun getSerializingExceptionMessage(target: String): String =
        "Serializing " + javaClass.name + " to a " + target + " threw an IOException (should never happen)."
}

/** GeneratedMessageLite. */
abstract class GeneratedMessage : Message()

/** InvalidProtocolBufferException. */
class InvalidProtocol(message: String) : IOException(message)

/** Tink's KeysetInfo. */
class KeysetInfo

/** Tink's key type manager: parses, validates and derives keys of one type. */
interface KeyTypeFactory {
    fun parseKey(data: ByteString): Message
    fun validateKey(key: Message)
    fun createPrimitive(key: Message): Message
}

/** Tink's KeyManager. */
interface KeyManager {
    val primitiveFactories: Map<Class<*>, Any>
    fun getKeyFactory(): KeyTypeFactory
    fun getKeyTypeUrl(): String
    fun getKeysetInfo(): KeysetInfo
}

/** Tink's Keyset message: a type URL, the encrypted key and its info. */
class Keyset {
    @JvmField var typeUrl = ""
    @JvmField var keysetName: ByteString? = null
    @JvmField var keysetInfo: KeysetInfo? = null

    companion object {
        @JvmStatic fun newBuilder() = KeysetBuilder()
        @JvmStatic fun setTypeUrl(keyset: Keyset, value: String) { keyset.typeUrl = value }
        @JvmStatic fun setKeysetName(keyset: Keyset, value: ByteString) { keyset.keysetName = value }
        @JvmStatic fun setKeysetInfo(keyset: Keyset, value: KeysetInfo) { keyset.keysetInfo = value }
    }
}

/** The Keyset builder: copy on write once built. */
class KeysetBuilder {
    @JvmField var instance: Any = Keyset()
    private var built = false

    fun ensureMutable() {
        if (!built) return
        val old = instance as Keyset
        instance = Keyset().also { it.typeUrl = old.typeUrl; it.keysetName = old.keysetName; it.keysetInfo = old.keysetInfo }
        built = false
    }

    fun build(): Any {
        built = true
        return instance
    }
}

/** AndroidKeysetManager's builder settings. */
class KeysetConfig(@JvmField val context: Any, @JvmField val keysetName: Any?, @JvmField val preferenceFile: Any?, @JvmField val manager: Any)

/** Tink's keyset reader/writer pair that hands out the keyset handle. */
interface JsonSerDe {
    fun create(): Factory2
}
