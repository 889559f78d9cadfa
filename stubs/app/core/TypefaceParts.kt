// Stand-in for Compose text's font resolution pieces as TypefaceResolver (FontFamilyResolverImpl) names them: the typeface
// request and its result, the request cache and its LRU map, the platform typeface loader over android.graphics.Typeface,
// the default and named families, the font-list adapter's scope parts (dispatcher, supervisor job, scope factory) and
// the default-typeface lambda. The platform's own typefaces do the work; no font file is fetched.
package app.core

import android.graphics.Typeface
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** TypefaceRequest: family, weight, style, synthesis and the resource loader's cache key; equal requests share a result. */
data class TypefaceRequest(
    @JvmField val fontFamily: PlayerDefaults?, @JvmField val fontWeight: FontWeight, @JvmField val style: Int,
    @JvmField val synthesis: Int, @JvmField val resourceLoaderCacheKey: Any?,
)

/** TypefaceResult: a loaded typeface, which may be cached; a State of the typeface. */
class TypefaceResult @JvmOverloads constructor(@JvmField val typeface: Typeface, @JvmField val cacheable: Boolean = true) : State {
    /** As a state, its value is the typeface. */
    override fun getValue(): Any? = typeface
}

/** An LRU map of the most recently used [maxSize] entries. */
class RequestCacheMap(private val maxSize: Int) : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > maxSize
}

/** TypefaceRequestCache: the results by request, behind one lock. */
open class FontCache {
    @JvmField val lock = SyncLock(0)
    @JvmField val map = RequestCacheMap(16)
}

/** FontFamily.Default, and a family named for a platform font. */
class DefaultFontFamily : PlayerDefaults()
data class NamedFontFamily(@JvmField val name: String) : PlayerDefaults()

/** PlatformTypefaces: the platform's typeface of a family at a weight, italic when the style is 1. */
class TypefaceLoader {
    fun createDefault(fontWeight: FontWeight, style: Int): Typeface = create(Typeface.DEFAULT, fontWeight, style)

    fun createNamed(family: NamedFontFamily, fontWeight: FontWeight, style: Int): Typeface =
        create(Typeface.create(family.name, Typeface.NORMAL), fontWeight, style)

    /**
     * Calls the API 28 Typeface.create(typeface, weight, italic) at every API level, while Compose
     * below API 28 builds the typeface from a normal, bold or italic style.
     */
    private fun create(family: Typeface, fontWeight: FontWeight, style: Int) = Typeface.create(family, fontWeight.weight, style == 1)
}

/** FontListFontFamilyTypefaceAdapter: the context element its load scope starts from. */
class FontListAdapter {
    companion object {
        @JvmField val baseContext = ContextElement()
    }
}

/** A coroutine dispatcher handing on to [target]. */
open class TaskDispatcher(private val target: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = target.dispatch(context, block)
    override fun isDispatchNeeded(context: CoroutineContext) = target.isDispatchNeeded(context)
}

/** The font cache management dispatcher; the stand-in has no UI thread, so work runs where it is resumed. */
object DispatcherDefaults {
    @JvmField val defaultDispatcher = TaskDispatcher(Dispatchers.Unconfined)
}

/** SupervisorJob(parent). */
class ParentJob(parent: kotlinx.coroutines.Job?) : CompletableJob by SupervisorJob(parent)

/** CoroutineScope(context). */
object ScopeFactory {
    @JvmStatic fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** The resolver's default-typeface lambda (kind 10): the typeface of a request. */
class CacheCleanup(private val kind: Int, private val owner: TypefaceResolver) : (TypefaceRequest) -> Typeface {
    override fun invoke(request: TypefaceRequest): Typeface {
        check(kind == 10) { "CacheCleanup kind $kind" }
        return owner.load(request).typeface
    }
}
