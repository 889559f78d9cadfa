// Stand-in for the library types FetchTask's merged callbacks name: Firebase's ComponentContainer, ComponentFactory, Component and LibraryVersion; Play services' Continuation and SuccessContinuation; media3's ListenerSet events, Consumer, MediaSourceEventListener.EventDispatcher and AnalyticsListener (PlaybackListener); Remote Config's fetch handler, metadata client, throttled and server exceptions and realtime client, with no realtime backend.
package app.core

import android.content.SharedPreferences
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import org.json.JSONObject

/** A component's dependencies, by type. */
interface DependencyContainer {
    fun get(type: Class<*>): Any?
}

/** Makes a component's instance from its dependencies. */
fun interface ComponentFactory {
    fun provide(container: DependencyContainer): Any?
}

/** A registered component: the factory that makes it. */
class RegisteredComponent(@JvmField val factory: ComponentFactory)

/** A library's name and version, as the platform's user agent lists them. */
data class VersionEntry(val libraryName: String, val version: String)

/** A listener-set event, run for each listener. */
interface ListenerDispatch {
    fun dispatch(target: Any?)
}

/** The event run once per listener when a listener-set flush ends, with the flags of the events it carried. */
interface ListenerAttach {
    fun attach(target: Any?, flags: EventFlags)
}

/** A media source event, run for each of its listeners. */
interface ListenerConsumer {
    fun accept(target: Any?)
}

/** A continuation: the settled task's next result (Task.Then under another name). */
fun interface TaskParser : Task.Then {
    fun parse(task: Task): Any?

    override fun then(task: Task): Any? = parse(task)
}

/** A success continuation: the next task from a task's result. */
fun interface TaskApplier {
    fun apply(target: Any?): Task
}

/** The media source events' dispatcher: the window and period they belong to. */
class SourceEventSender(@JvmField val windowIndex: Int, @JvmField val periodKey: ItemKey?)

/** An analytics event a player update carries (media metadata and the like). */
class PlayerUpdate

/** Analytics callbacks under the names FetchTask calls, each empty by default. */
interface PlaybackListener {
    fun onPlaybackParametersChanged(eventTime: PlaybackEventTime, params: PlaybackParams) {}
    fun onTracksChanged(eventTime: PlaybackEventTime, tracks: Tracks) {}
    fun onDownstreamFormatChanged(eventTime: PlaybackEventTime, data: LoadData) {}
    fun onPlayerUpdate(eventTime: PlaybackEventTime, update: PlayerUpdate) {}
    fun onTimedEntries(eventTime: PlaybackEventTime, entries: TimedEntries) {}
    fun onErrorEvent(eventTime: PlaybackEventTime, error: ErrorEvent) {}
    fun onVideoSizeChanged(eventTime: PlaybackEventTime, size: VideoSize) {}
    fun onRenderedFirstFrame(eventTime: PlaybackEventTime, output: Any?) {}
    /** onPositionDiscontinuity: the reason, then the positions before and after. */
    fun configure(reason: Int, eventTime: PlaybackEventTime, oldPosition: TrackSampleInfo, newPosition: TrackSampleInfo) {}
    fun onEvents(player: cq2, events: PlayerEvents) {}
}

/** A fetch refused because fetches came too often. */
class FetchThrottledException(message: String) : Exception(message)

/** A failure the config server reported: its HTTP status and the config error code. */
class RealtimeServerException(val httpStatus: Int, val code: Int, message: String) : Exception(message)

/** The fetch bookkeeping kept in [preferences]: the last fetch's status and time, the realtime backoff. */
class FetchMetadata(@JvmField val preferences: SharedPreferences) {
    @JvmField val lock = Any()

    fun markFailed() = setStatus(1)

    fun markThrottled() = setStatus(2)

    private fun setStatus(status: Int) = synchronized(lock) {
        preferences.edit().putInt("last_fetch_status", status).apply()
    }

    fun setRealtimeBackoff(failedStreams: Int, backoffEnd: Date) = synchronized(lock) {
        preferences.edit().putInt("num_failed_realtime_streams", failedStreams)
            .putLong("realtime_backoff_end_time_in_millis", backoffEnd.time).apply()
    }

    companion object {
        @JvmField val NO_BACKOFF = Date(-1L)
    }
}

/** Fetches the config: the values of the local setting, once the last fetch is older than the interval. */
class FetchHandler(@JvmField val metadata: FetchMetadata, private val settings: SharedPreferences) {
    fun fetchIfExpired(cached: Task, minimumIntervalSeconds: Long, headers: HashMap<*, *>?): Task {
        val last = if (cached.isSuccessful()) cached.getResult() as ConfigSnapshot? else null
        if (last != null && System.currentTimeMillis() - last.fetchTime < minimumIntervalSeconds * 1000L) {
            return ComposeHelpers.taskWithResult(last)
        }
        val configs = JSONObject()
        for ((key, value) in settings.all) configs.put(key, value.toString())
        return ComposeHelpers.taskWithResult(ConfigSnapshot(configs, System.currentTimeMillis()))
    }
}

/** Listens on an open realtime connection for config updates. */
class AutoFetch(private val connection: HttpURLConnection) {
    /** Reads the update stream to its end; without a realtime backend nothing arrives. */
    fun startListening() {
        connection.inputStream.use { it.readBytes() }
    }
}

/** The realtime config client. There is no realtime backend here, so nothing starts it. */
class RealtimeHttpClient(@JvmField val metadata: FetchMetadata) {
    @JvmField var connection: HttpURLConnection? = null
    @JvmField var autoFetch: AutoFetch? = null
    @JvmField var retriesRemaining = ORIGINAL_RETRIES
    @JvmField var inBackground = false
    private var connectionRunning = false
    private var failedStreams = 0

    fun startAutoFetch(connection: HttpURLConnection) = AutoFetch(connection)

    @Synchronized fun resetRetryCount() {
        retriesRemaining = ORIGINAL_RETRIES
    }

    fun closeStreams(input: InputStream?, error: InputStream?) {
        input?.close()
        error?.close()
    }

    @Synchronized fun setConnectionRunning(running: Boolean) {
        connectionRunning = running
    }

    /** Each failed connection doubles the wait before the next, from a minute. */
    @Synchronized fun recordFailedConnection(time: Date) {
        failedStreams++
        metadata.setRealtimeBackoff(failedStreams, Date(time.time + 60_000L * (1L shl minOf(failedStreams - 1, 10))))
    }

    /** The error goes to the update listeners; none are registered in this build. */
    fun propagateErrors(error: Exception) {}

    /** The next connection would open when the backoff ends; without a backend none is opened. */
    @Synchronized fun retryWhenBackoffEnds() {
        retriesRemaining--
    }

    companion object {
        const val ORIGINAL_RETRIES = 8

        @JvmStatic fun isRetryableStatus(status: Int) = status == 408 || status == 429 || status == 502 || status == 503 || status == 504

        @JvmStatic fun readErrorMessage(stream: InputStream?): String =
            stream?.bufferedReader()?.use { it.readText() } ?: "Unable to connect to the server."
    }
}
