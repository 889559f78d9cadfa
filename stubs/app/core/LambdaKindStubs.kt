// Stand-ins for library pieces that CoroutineLambda kinds 23, 26 and 27 work on: Compose's mouse-wheel
// fling controller, Coil's network fetcher and its result, and Coil's image loader entry point.
package app.core

import kotlinx.coroutines.channels.ReceiveChannel
import okhttp3.Headers
import okhttp3.ResponseBody

/** Kind 23: scroll events are taken from [events] and dispatched with thresholds in pixels. */
interface FlingController {
    val events: ReceiveChannel<Any?>
    val density: Density
    val scrollState: Any?
    var current: Any?
    fun dispatch(scrollState: Any?, event: Any?, low: Float, high: Float)
}

/** The wheel thresholds of kind 23, in dp. */
object EventThresholds {
    @JvmField val low = 100f
    @JvmField val high = 500f
}

/** Kind 26: fetches [url] and reads a response body into a byte source. */
interface NetworkFetcher {
    val url: String
    fun readBody(body: ResponseBody): Any?

    companion object {
        /** The Content-Type without its parameters, or null when the response gave none. */
        fun mimeTypeFor(url: String, contentType: String?): String? = contentType?.substringBefore(';')?.trim()
    }
}

/** The Content-Type header of a response. */
fun Headers.contentType(): String? = get("Content-Type")

enum class ResultOrigin { MEMORY, DISK, NETWORK }

/** What a fetcher gives: a byte source ([SourceFetchResult]) or a decoded image (ImageFetchResult). */
interface FetchResult {
    companion object {
        operator fun invoke(source: Any?, mimeType: String?, origin: ResultOrigin) = SourceFetchResult(source, mimeType, origin)
    }
}

class SourceFetchResult(@JvmField val source: Any?, @JvmField val mimeType: String?, @JvmField val origin: ResultOrigin) : FetchResult

/** Kind 27: the image loader that carries out one request. */
interface Loader {
    suspend fun load(request: LoadRequest, attempt: Int): Any?
}
