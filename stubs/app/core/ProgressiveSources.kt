// Stand-in for media3's progressive media source and its factory's inputs as SourceFactory names them (short names):
// DataSource.Factory, ExtractorsFactory, MediaItem, MediaSource.Factory, the extractor supplier, DRM_UNSUPPORTED.
// The stand-in player opens its stream itself, so this source loads nothing.
package app.core

/** DataSource.Factory. */
interface be0

/** ExtractorsFactory. */
interface wv0

/** MediaItem: its local configuration in b. */
open class d32(@JvmField val b: Any?)

/** MediaSource.Factory: a, b and c set its options, d builds a source for an item. */
interface s42 {
    fun a(flag: Boolean): s42
    fun b(): s42
    fun c(option: i64): s42
    fun d(item: d32): po
}

/** The progressive source's extractor supplier over an extractors factory (CacheStore names MeasureResult elsewhere). */
class ExtractorSupplier(@JvmField val kind: Int, @JvmField val factory: wv0)

/** DrmSessionManager.DRM_UNSUPPORTED. */
object ListenerDefaults {
    /**
     * A plain object, unlike media3's DRM_UNSUPPORTED, a DrmSessionManager that refuses formats
     * carrying DRM data.
     */
    @JvmField val DEFAULT_LISTENER: Any = Any()
}

/** ProgressiveMediaSource: it keeps what it was built from; no period is created and no timeline published. */
class vw2(
    @JvmField val item: d32, @JvmField val dataSourceFactory: be0, @JvmField val extractors: ExtractorSupplier,
    @JvmField val drm: Any, @JvmField val loadErrorPolicy: Any, @JvmField val intervalBytes: Int, @JvmField val tag: Any?,
) : po() {
    override fun b(caller: a52) {}
    override fun n(caller: a52) {}
    override fun q(listener: e52) {}
    override fun p(listener: e52) {}
    override fun m(period: o42) {}
    override fun j(caller: a52, transferListener: kw3?, playerId: zr2) {}
}
