// Stand-in for kotlinx.serialization json's Composer as UnsignedWriter extends it: prints values as text; writeUnsigned quotes them.
package app.core

open class BaseWriter(@JvmField val writer: Any?) {
    @JvmField val out = StringBuilder()

    open fun writeByte(value: Byte) = writeString(value.toString())
    open fun writeShort(value: Short) = writeString(value.toString())
    open fun writeInt(value: Int) = writeString(value.toString())
    open fun writeLong(value: Long) = writeString(value.toString())

    fun writeString(text: String) {
        out.append(text)
    }

    fun writeUnsigned(text: String) {
        out.append('"').append(text).append('"')
    }
}
