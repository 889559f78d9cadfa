// Stand-ins for OkHttp's HTTP/2 connection pieces under their short names, as Http2ReaderTask's jobs use them (task, task
// queue, connection and its listener, settings writer, settings, stream, platform log, reader); they hand on to okhttp3 where it does the work.
package app.core

import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** TaskRunner's Task: a named job; a() runs it once and returns the delay to its next run, -1 for none. */
abstract class jr3(@JvmField val name: String, @JvmField val cancelable: Boolean) {
    abstract fun a(): Long
}

/** TaskQueue: runs its tasks one at a time, each after its delay. */
class Http2TaskQueue {
    private val executor by lazy { Executors.newSingleThreadScheduledExecutor() }

    fun c(task: jr3, delayNanos: Long) {
        // The delay a() returns is ignored, so a task runs only once here; OkHttp's TaskRunner
        // runs it again after that delay.
        executor.schedule({ task.a() }, delayNanos, TimeUnit.NANOSECONDS)
    }
}

/** Http2Connection.Listener: a() on new peer settings, b() on a new stream. */
interface Http2Listener {
    fun a(connection: qb1, settings: bg3)
    @Throws(IOException::class) fun b(stream: xb1)
}

/** Http2Writer: b() applies the peer's settings and acknowledges them. */
interface Http2SettingsWriter {
    @Throws(IOException::class) fun b(settings: bg3)
}

/** Http2Connection: its listener, name, writer, peer settings, open streams and task queue. */
class qb1(@JvmField val i: Http2Listener, @JvmField val k: String, @JvmField val E: Http2SettingsWriter) {
    @JvmField var y = bg3()
    @JvmField val j = LinkedHashMap<Int, xb1>()
    @JvmField val r = Http2TaskQueue()

    /** close(connectionCode, streamCode, cause): closes every open stream with the stream code. */
    fun b(connectionCode: Int, streamCode: Int, cause: IOException?) {
        // Only the streams are closed here; OkHttp's close also sends GOAWAY with the connection
        // code and closes the writer, socket and task queues.
        val streams = synchronized(this) { j.values.toList().also { j.clear() } }
        for (stream in streams) stream.c(streamCode, cause)
    }
}

/** Settings over OkHttp's own. */
class bg3 {
    @JvmField val settings = okhttp3.internal.http2.Settings()
    fun a(): Int = settings.initialWindowSize
    fun b(other: bg3) = settings.merge(other.settings)
}

/** Http2Stream: its id, write window (f) and close code. */
class xb1(@JvmField val id: Int) {
    @JvmField var f = 0L
    @JvmField var errorCode = -1
    @JvmField var errorException: IOException? = null

    @Synchronized fun c(errorCode: Int, cause: IOException?) {
        if (this.errorCode != -1) return
        this.errorCode = errorCode
        errorException = cause
        (this as Object).notifyAll()
    }
}

/** OkHttp's Platform log. */
class wo2 {
    companion object {
        @JvmField val a = wo2()
        @JvmStatic fun i(message: String, level: Int, t: Throwable?) =
            okhttp3.internal.platform.Platform.get().log(message, level, t)
    }
}

/** Http2Connection.ReaderRunnable: the connection it reads for. */
class yk0(@JvmField val k: qb1)
