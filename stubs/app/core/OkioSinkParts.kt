// Stand-ins for okio's Sink, BufferedSink, Timeout and ForwardingTimeout and OkHttp's Http1ExchangeCodec as ChunkedSink names them; they hand on to the real okio.
package app.core

/** okio's Sink. */
interface OutputSink {
    fun write(source: DataBuffer, byteCount: Long)
    fun flush()
    fun timeout(): IoTimeout
    fun close()
}

/** okio's Timeout. */
open class IoTimeout : okio.Timeout() {
    companion object {
        @JvmField val NONE = IoTimeout()
    }
}

/** okio's ForwardingTimeout: the timeout it hands on to can be swapped. */
class DelegatingTimeout(@JvmField var delegate: IoTimeout) : IoTimeout()

/** okio's BufferedSink over a real one. */
class BufferedOutput(@JvmField val sink: okio.BufferedSink) {
    private val timeout = IoTimeout()
    /**
     * Unlike okio's BufferedSink, which returns the wrapped sink's timeout, this returns a
     * separate timeout of its own.
     */
    fun timeout(): IoTimeout = timeout
    fun writeHex(value: Long) { sink.writeHexadecimalUnsignedLong(value) }
    fun writeText(text: String) { sink.writeUtf8(text) }
    fun write(source: DataBuffer, byteCount: Long) {
        sink.write(source.buffer, byteCount)
        source.size = source.buffer.size
    }
    fun flush() = sink.flush()
}

/** OkHttp's Http1ExchangeCodec: its sink and its state (3 once a body is written). */
class HttpStreamCodec(@JvmField val output: Any) {
    @JvmField var state = 0
}
