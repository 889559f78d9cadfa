// Stand-in for media3's playlist of media sources (short names): the base media source with its
// event dispatchers, the source holder, its caller and listener, masking periods and the
// concatenated playlist timeline that MediaSourceList builds.
package app.core

import android.os.Handler
import java.util.concurrent.CopyOnWriteArrayList

/** BandwidthMeter's transfer listener, the player id and the factory handed to prepare. */
interface zr2
interface gv0
interface kw3

/** A media period; z02 is the masking period with its period id in i. */
interface o42
open class z02(@JvmField val i: Any?) : o42

/** MediaSourceEventListener.EventDispatcher: its listener entries. */
class SourceEventDispatcher {
    @JvmField val c = CopyOnWriteArrayList<Any?>()
}

/** A listener entry with its handler. */
class x42 {
    @JvmField var a: Handler? = null
    @JvmField var b: Any? = null
}

/** A DRM listener entry. */
class jp0 {
    @JvmField var a: Any? = null
}

/** BaseMediaSource: the masking timeline in o and the event and DRM dispatchers in c and d. */
abstract class po {
    @JvmField var o: i31? = null
    @JvmField val c = SourceEventDispatcher()
    @JvmField val d = SourceEventDispatcher()

    abstract fun b(caller: a52)
    abstract fun n(caller: a52)
    abstract fun q(listener: e52)
    abstract fun p(listener: e52)
    abstract fun m(period: o42)
    abstract fun j(caller: a52, transferListener: kw3?, playerId: zr2)
}

/** MediaSourceHolder: source, uid, open period ids, first window index, removed flag. */
class g52(@JvmField val a: po, @JvmField val b: Any?) {
    @JvmField val c = ArrayList<Any?>()
    @JvmField var d = 0
    @JvmField var e = false
}

/** The list's caller for the source's timeline updates. */
class a52(@JvmField val list: MediaSourceList)

/** Forwards a holder's source events for the list. */
class e52(@JvmField val list: MediaSourceList, @JvmField val holder: g52)

/** A prepared source with its caller and listener. */
class f52(@JvmField val a: po, @JvmField val b: a52, @JvmField val c: e52)

/** The holders' timelines one after another; a period's uid pairs the holder's uid with its own. */
class vs2(holders: List<Any?>, private val shuffleOrder: Permutation) : xu3() {
    private val parts = holders.map { it as g52 }
    private fun timeline(holder: g52): xu3 = holder.a.o ?: xu3.a

    private inline fun <R> locate(index: Int, count: (xu3) -> Int, use: (g52, xu3, Int, Int) -> R): R {
        var offset = 0
        var windows = 0
        for (holder in parts) {
            val timeline = timeline(holder)
            if (index < offset + count(timeline)) return use(holder, timeline, index - offset, windows)
            offset += count(timeline)
            windows += timeline.o()
        }
        throw IndexOutOfBoundsException(index.toString())
    }

    override fun b(uid: Any?): Int {
        if (uid !is Pair<*, *>) return -1
        var offset = 0
        for (holder in parts) {
            val timeline = timeline(holder)
            if (holder.b == uid.first) {
                val index = timeline.b(uid.second)
                return if (index < 0) -1 else offset + index
            }
            offset += timeline.h()
        }
        return -1
    }

    override fun f(index: Int, period: vu3, withIds: Boolean): vu3 = locate(index, { it.h() }) { holder, timeline, local, windows ->
        timeline.f(local, period, withIds)
        period.c += windows
        if (withIds) period.b = Pair(holder.b, period.b)
        period
    }

    override fun h(): Int = parts.sumOf { timeline(it).h() }

    override fun l(index: Int): Any = locate(index, { it.h() }) { holder, timeline, local, _ -> Pair(holder.b, timeline.l(local)) }

    /**
     * The window comes back just as the child timeline left it, while media3 also pairs its uid
     * with the holder's uid and shifts its first and last period indices by the periods of earlier
     * holders.
     */
    override fun m(index: Int, window: wu3, positionProjectionUs: Long): wu3 =
        locate(index, { it.o() }) { _, timeline, local, _ -> timeline.m(local, window, positionProjectionUs) }

    override fun o(): Int = parts.sumOf { timeline(it).o() }
}
