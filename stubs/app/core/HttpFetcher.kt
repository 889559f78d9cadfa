// Stand-in for Coil's network fetcher as SpeedTestCoroutine kind 3 names it (HttpFetcher, its disk-cache snapshot, the fetched source): the body goes into the loader's DiskCache.
package app.core

import okhttp3.MediaType
import okhttp3.ResponseBody

typealias FetchedSource = SourceFetchResult
typealias DataOrigin = ResultOrigin

/** A response written to the disk cache, with its bytes. */
class CacheSnapshot(@JvmField val response: HttpResponse, @JvmField val bytes: ByteArray)

class BufferSource(@JvmField val buffer: DataBuffer, @JvmField val fileSystem: Any?, @JvmField val metadata: Any?)

object IoSupport {
    fun readBuffer(body: ResponseBody): Any = DataBuffer().also {
        it.buffer.writeAll(body.source())
        it.size = it.buffer.size
    }
}

fun MediaType.text(): String = toString()

class HttpFetcher(override val url: String, private val diskCache: DiskCache?) : NetworkFetcher {
    override fun readBody(body: ResponseBody): Any? = IoSupport.readBuffer(body)

    fun readResponse(snapshot: CacheSnapshot): HttpResponse = snapshot.response

    fun toSource(snapshot: Any?): BufferSource {
        val bytes = (snapshot as CacheSnapshot).bytes
        return BufferSource(DataBuffer().also { it.buffer.write(bytes); it.size = bytes.size.toLong() }, fileSystem(), null)
    }

    fun fileSystem(): Any? = null

    companion object {
        /** Writes the body into the disk cache; null when there is no cache or no body. */
        @JvmStatic fun writeToDiskCache(fetcher: HttpFetcher, snapshot: CacheSnapshot?, cached: HttpResponse?, response: HttpResponse): CacheSnapshot? {
            // The snapshot and cached arguments are ignored, and the whole body is stored on every
            // call, unlike Coil, which merges a 304 reply's headers into the cached entry.
            val cache = fetcher.diskCache ?: return null
            val bytes = response.body?.bytes() ?: return null
            cache.put(fetcher.url, bytes)
            return CacheSnapshot(response, bytes)
        }

        @JvmStatic fun mimeType(url: String, contentType: String?): String? = NetworkFetcher.mimeTypeFor(url, contentType)
    }
}
