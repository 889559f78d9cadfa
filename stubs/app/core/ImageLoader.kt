// Stand-in for Coil's image loader (ImageLoader, its builder, components, memory and disk caches): fetches over the app's HttpClient, decodes with BitmapFactory.
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.MessageDigest
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Request

/** Builds the image loader from its caches and components. */
class ImageLoaderBuilder(@JvmField val context: Context) {
    @JvmField var memoryCacheLazy: Lazy<*>? = null
    @JvmField var diskCacheLazy: Lazy<*>? = null
    @JvmField val extras: Any = ExtrasBuilder()
    @JvmField var components = ImageComponents(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    fun build() = EpgService(context, memoryCacheLazy, diskCacheLazy, (extras as ExtrasBuilder).keyValues.toMap(), components)
}

/** Values the loader hands to every request, by key. */
class ExtrasBuilder {
    @JvmField val keyValues = LinkedHashMap<Any?, Any?>()
}

object ExtraKeys {
    @JvmField val key = Any()
}

data class ExtraValue(val kind: Int)

data class ImageComponents(
    val interceptors: List<Any>,
    val mappers: List<Any>,
    val keyers: List<Any>,
    val fetcherFactories: List<Any>,
    val decoderFactories: List<Any>,
)

/** A fetcher factory and the type of data it fetches. */
class FactoryEntry(val kind: Int, val factory: Any, val type: KClass<*>)

/** An image's network address. */
data class ResponseCacheSpec(val url: String)

/** Fetches an image's bytes over HTTP with the call factory it is given. */
class DataFetcher(private val callFactory: Lazy<Call.Factory>) {
    fun fetch(data: ResponseCacheSpec): ByteArray =
        callFactory.value.newCall(Request.Builder().url(data.url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}: ${data.url}")
            body.bytes()
        }
}

/** The image loader: memory cache, then disk cache, then the fetcher for the data's type. */
class EpgService(
    val context: Context,
    memoryCacheLazy: Lazy<*>?,
    diskCacheLazy: Lazy<*>?,
    val extras: Map<Any?, Any?>,
    val components: ImageComponents,
) {
    val memoryCache: ImageCache? by lazy { memoryCacheLazy?.value as ImageCache? }
    val diskCache: DiskCache? by lazy { diskCacheLazy?.value as DiskCache? }

    /** The decoded image for [data] (a URL or a [ResponseCacheSpec]), or null when it cannot be had. */
    suspend fun execute(data: Any): Bitmap? = withContext(Dispatchers.IO) { load(data) }

    private fun load(data: Any): Bitmap? {
        val spec = data as? ResponseCacheSpec ?: ResponseCacheSpec(data.toString())
        memoryCache?.get(spec.url)?.let { return it }
        val bytes = diskCache?.get(spec.url) ?: try {
            val entry = components.fetcherFactories.firstOrNull { (it as FactoryEntry).type.isInstance(spec) } as FactoryEntry?
            val fetched = (entry?.factory as DataFetcher? ?: return null).fetch(spec)
            fetched.also { diskCache?.put(spec.url, it) }
        } catch (e: IOException) {
            return null
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        memoryCache?.set(spec.url, bitmap)
        return bitmap
    }
}

/** A memory cache tier: strong entries that it keeps, or hands to the weak tier. */
interface CacheLayer {
    fun get(key: String): Bitmap?
    fun set(key: String, bitmap: Bitmap)
    fun clear()
}

/** The memory cache: the strong tier first, then the weak one. */
class ImageCache(private val strong: CacheLayer, private val weak: Source) {
    fun get(key: String): Bitmap? = strong.get(key) ?: weak.get(key)
    fun set(key: String, bitmap: Bitmap) = strong.set(key, bitmap)
    fun clear() {
        strong.clear()
        weak.clear()
    }
}

/** Strong tier holding at most [maxSize] bytes, least recently used first out, into the weak tier. */
class SizeLimitedController(private val maxSize: Long, private val weak: Source) : CacheLayer {
    private val entries = LinkedHashMap<String, Bitmap>(16, 0.75f, true)
    private var size = 0L

    @Synchronized override fun get(key: String): Bitmap? = entries[key]

    @Synchronized override fun set(key: String, bitmap: Bitmap) {
        val bytes = bitmap.allocationByteCount.toLong()
        entries.remove(key)?.let { size -= it.allocationByteCount }
        if (bytes > maxSize) {
            weak.set(key, bitmap)
            return
        }
        entries[key] = bitmap
        size += bytes
        val it = entries.entries.iterator()
        while (size > maxSize && it.hasNext()) {
            val eldest = it.next()
            size -= eldest.value.allocationByteCount
            it.remove()
            weak.set(eldest.key, eldest.value)
        }
    }

    @Synchronized override fun clear() {
        entries.clear()
        size = 0
    }
}

/** Weak tier: keeps an image only while something else holds it. */
class Source(kind: Int, unused: Char) {
    private val entries = HashMap<String, WeakReference<Bitmap>>()

    @Synchronized fun get(key: String): Bitmap? = entries[key]?.get()

    @Synchronized fun set(key: String, bitmap: Bitmap) {
        entries[key] = WeakReference(bitmap)
    }

    @Synchronized fun clear() = entries.clear()
}

/** The disk cache: one file per key in [directory], the oldest removed past [maxSize] bytes. */
class DiskCache(val directory: File, private val maxSize: Long) {
    private fun file(key: String) = File(directory, MessageDigest.getInstance("SHA-256")
        .digest(key.toByteArray()).joinToString("") { "%02x".format(it) })

    @Synchronized fun get(key: String): ByteArray? = file(key).takeIf { it.isFile }?.readBytes()

    @Synchronized fun put(key: String, bytes: ByteArray) {
        directory.mkdirs()
        file(key).writeBytes(bytes)
        val files = directory.listFiles().orEmpty().sortedBy { it.lastModified() }
        var total = files.sumOf { it.length() }
        for (old in files) {
            if (total <= maxSize) break
            total -= old.length()
            old.delete()
        }
    }

    @Synchronized fun clear() {
        directory.listFiles()?.forEach { it.delete() }
    }
}

/** Builds the app's disk cache in cache/image_cache. */
class DiskCacheSupplier(private val context: Context, private val kind: Int) : () -> DiskCache {
    override fun invoke() = DiskCache(File(context.cacheDir, "image_cache"), 250L * 1024 * 1024)
}
