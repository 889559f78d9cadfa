// Stand-in for Coil's engine pieces the fetch and decode blocks name (renamed: ImagePipeline, its system callbacks and result cache, the request, options, listener, the cached value and the success result); called members only.
package app.core

import android.content.ComponentCallbacks
import android.content.Context
import java.lang.ref.WeakReference

interface SourceFetcher
interface ComponentRegistry
interface PipelineRequest
interface PipelineOptions
interface PipelineListener

/** A memory-cache value, and whether it was the placeholder's. */
class MemoryCacheValue(@JvmField val image: Any?, @JvmField val fromPlaceholder: Boolean)

/** What a decode gives: the image, where it came from, its disk-cache key and whether it was sampled down. */
class DecodeOutcome(@JvmField val image: Any?, @JvmField val dataSource: Any?, @JvmField val diskCacheKey: String?, @JvmField val sampled: Boolean)

class LoadSuccess(
    @JvmField val image: Any?,
    @JvmField val request: PipelineRequest,
    @JvmField val dataSource: Any?,
    @JvmField val memoryCacheKey: CacheKey?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
)

/** The loader's memory and trim callbacks, registered once with its owner's context. */
abstract class SystemCallbacks(@JvmField val ownerRef: WeakReference<ImagePipeline>) : ComponentCallbacks {
    @JvmField var context: Context? = null

    abstract fun shutdown()
}

interface ResultCache {
    fun store(cacheKey: CacheKey?, request: PipelineRequest, outcome: DecodeOutcome): Boolean
}

interface ImagePipeline {
    val config: ImageLoaderBuilder
    val systemCallbacks: SystemCallbacks
    val resultCache: ResultCache

    suspend fun fetch(fetcher: SourceFetcher, registry: ComponentRegistry, request: PipelineRequest, data: Any, options: PipelineOptions, listener: PipelineListener): Any?

    suspend fun decode(request: PipelineRequest, data: Any, options: PipelineOptions, listener: PipelineListener): DecodeOutcome
}
