// Stand-in for Coil's request, result, painter-state and transition types as AsyncImagePainter names them: ImageRequest.Defined (ImageRequestState), ImageRequest.Builder (RequestBuilder), Size.ORIGINAL, Scale, Precision, CachePolicy (Transform), ImageResult (Requests), SuccessResult (Crossfade2), Transition.Factory and its extra key, CrossfadePainter, the launch dispatcher and context wrapper.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** The parts of a request that were set on it rather than taken from the loader's defaults. */
class ImageRequestState(@JvmField val sizeResolver: Any?, @JvmField val scale: Scale?, @JvmField val precision: PrecisionMode?)

/** Copies a request; build() gives a request whose set parts are the builder's. */
class RequestBuilder(private val request: LoadRequest) {
    @JvmField var onSuccess: Any? = null
    @JvmField var sizeResolver: Any? = request.defined.sizeResolver
    @JvmField var scale: Scale? = request.defined.scale
    @JvmField var precision: PrecisionMode? = request.defined.precision

    /** The loader stand-in keeps no per-request cache policy: these are set, never read. */
    @JvmField var memoryCachePolicy: Transform? = null
    @JvmField var diskCachePolicy: Transform? = null
    @JvmField var networkCachePolicy: Transform? = null

    fun build() = LoadRequest(request.data, request.config, request.fallbackFactory, request.errorFactory, ImageRequestState(sizeResolver, scale, precision))
}

object SizeResolvers {
    /** Size.ORIGINAL's resolver: the image at its own size. */
    @JvmField val ORIGINAL: Any = Any()
}

enum class Scale { FILL, FIT }

/**
 * Only INEXACT here; Coil's Precision also has EXACT and AUTOMATIC.
 */
enum class PrecisionMode { INEXACT }

/**
 * Only NONE here; Coil's CachePolicy has ENABLED, READ_ONLY, WRITE_ONLY and DISABLED, and no NONE.
 */
enum class Transform { NONE }

/** The request's target, made for the painter it updates. */
class OnSuccess(val kind: Int, val request: LoadRequest, val painter: Any?)

/** An image request's result. */
interface Requests {
    fun getRequest(): LoadRequest
}

/** A successful result: the image, its request, and whether a cached placeholder was shown first. */
class Crossfade2(@JvmField val image: Any?, private val request: LoadRequest, @JvmField val placeholderCached: Boolean) : Requests {
    override fun getRequest() = request
}

/** Makes the transition from the placeholder to a result. */
fun interface TransitionFactory {
    fun create(target: Any?, result: Requests): Any?
}

/** A request extra's key and the value it has when the request sets none. */
class ExtraKey(@JvmField val defaultValue: Any?)

object TransitionKeys {
    /** Transition.Factory.NONE: the result replaces the placeholder at once. */
    @JvmField val FACTORY = ExtraKey(TransitionFactory { _, result -> result })
}

object TransitionTargets {
    @JvmField val NONE: Any = Any()
}

class CrossfadeTransition

interface PreviewHandler

/** Runs the painter's job on the scope's own dispatcher. */
class DeferredDispatcher(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}

/** The scope's context, handed on unchanged. */
class ScopeWrapper(context: CoroutineContext) : CoroutineContext by context
