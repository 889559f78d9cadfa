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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Request
import okio.BufferedSink
import okio.appendingSink
import okio.buffer
import okio.sink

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

    /**
     * Only the fetcher factories are consulted, and the bytes are decoded whole. Coil also runs
     * its interceptors, mappers, keyers and decoders, and samples the image to the requested size.
     */
    private fun load(data: Any): Bitmap? {
        val spec = data as? ResponseCacheSpec ?: ResponseCacheSpec(data.toString())
        memoryCache?.get(spec.url)?.let { return it }
        val bytes = diskCache?.get(spec.url) ?: try {
            val entry = components.fetcherFactories.firstOrNull { (it as FactoryEntry).type.isInstance(spec) } as FactoryEntry?
            val fetched = (entry?.factory as DataFetcher? ?: return null).fetch(spec)
            fetched.also { diskCache?.put(spec.url, it) }
        } catch (e: IOException) {
            // A failed fetch gives null, where Coil's execute returns an error result that carries
            // the exception.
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
    /**
     * Holds one reference per key and never prunes cleared ones, unlike Coil's weak cache, which
     * keeps several values per key and cleans out dead references from time to time.
     */
    private val entries = HashMap<String, WeakReference<Bitmap>>()

    @Synchronized fun get(key: String): Bitmap? = entries[key]?.get()

    @Synchronized fun set(key: String, bitmap: Bitmap) {
        entries[key] = WeakReference(bitmap)
    }

    @Synchronized fun clear() = entries.clear()
}

/** An entry of the disk cache: the file that holds one key's bytes. */
class CacheItem(@JvmField val name: String, @JvmField val file: File)

/**
 * The disk cache (Coil's DiskLruCache): one file per key in [directory], indexed least recently used first in [entries]
 * and trimmed to [maxSize] bytes. Each write and removal is appended to a journal beside the directory; the cleanup job
 * (SuspendTask kind 1) trims the cache and rewrites the journal once 2000 of its lines are redundant.
 */
class DiskCache(val directory: File, private val maxSize: Long) {
    @JvmField val lock = Any()
    @JvmField val entries = LinkedHashMap<String, CacheItem>(16, 0.75f, true)
    @JvmField var initialized = false
    @JvmField var closed = false
    @JvmField var failed = false
    @JvmField var rebuildFailed = false
    @JvmField var redundantOpCount = 0
    @JvmField var journalWriter: BufferedSink? = null
    /**
     * This journal has no header and no DIRTY or READ lines, and it is never read back; initialize
     * sorts the files by modification time instead, where Coil's DiskLruCache replays its journal.
     */
    private val journal = File(directory.path + ".journal")
    private val cleanupScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var size = 0L

    private fun name(key: String) = MessageDigest.getInstance("SHA-256")
        .digest(key.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Indexes the files already on disk, oldest first, and opens the journal, once. */
    fun initialize() = synchronized(lock) {
        if (!initialized) {
            directory.listFiles().orEmpty().sortedBy { it.lastModified() }.forEach { index(CacheItem(it.name, it)) }
            rebuildJournal()
            initialized = true
        }
    }

    /** initialize, under the name SuspendTask's evict-all calls it by. */
    fun clear() = initialize()

    private fun index(item: CacheItem) {
        entries[item.name] = item
        size += item.file.length()
    }

    fun get(key: String): ByteArray? = synchronized(lock) {
        initialize()
        entries[name(key)]?.file?.takeIf { it.isFile }?.readBytes()
    }

    fun put(key: String, bytes: ByteArray) = synchronized(lock) {
        initialize()
        directory.mkdirs()
        val name = name(key)
        entries.remove(name)?.let {
            size -= it.file.length()
            redundantOpCount++
        }
        // The bytes are written straight into the entry's file, whereas Coil's DiskLruCache writes
        // a dirty file first and renames it on commit.
        index(CacheItem(name, File(directory, name).apply { writeBytes(bytes) }))
        journalWriter?.writeUtf8("CLEAN $name\n")?.flush()
        if (size > maxSize || redundantOpCount >= 2000) {
            @Suppress("UNCHECKED_CAST")
            cleanupScope.launch(block = SuspendTask(1, this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Removes an entry and its file. */
    fun closeItem(item: CacheItem) {
        size -= item.file.length()
        item.file.delete()
        entries.remove(item.name)
        redundantOpCount++
        journalWriter?.writeUtf8("REMOVE ${item.name}\n")?.flush()
    }

    /** Removes the least recently used entries until the cache fits. */
    @Throws(IOException::class)
    fun trimToSize() {
        while (size > maxSize) closeItem(entries.values.first())
        failed = false
    }

    /** Writes the journal anew with one line per entry. */
    @Throws(IOException::class)
    fun rebuildJournal() {
        journalWriter?.close()
        journal.parentFile?.mkdirs()
        journal.sink().buffer().use { out -> entries.keys.forEach { out.writeUtf8("CLEAN $it\n") } }
        journalWriter = journal.appendingSink().buffer()
        redundantOpCount = 0
    }
}

/** Builds the app's disk cache in cache/image_cache. */
class DiskCacheSupplier(private val context: Context, private val kind: Int) : () -> DiskCache {
    override fun invoke() = DiskCache(File(context.cacheDir, "image_cache"), 250L * 1024 * 1024)
}
