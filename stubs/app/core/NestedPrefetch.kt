// Stand-in for Compose foundation's lazy-list nested prefetch as ClipCommand names it: the strategy (tr1), the scrolling target (s11), the nested prefetch scope (sq1), the handle provider (kh), prefetch metrics (qm0), a prefetch request (uu2) and its starting constraints (vq1).
package app.core

/** The lazy list's prefetch strategy, the owner of a nested prefetch. */
class tr1

/** The lazy layout state that a command scrolls to the item at an index. */
interface s11 {
    fun y0(index: Int): Any?
}

/** The nested prefetch scope: the requests it schedules (a) and the prefetch state they come from (b). */
class sq1(@JvmField val b: uq1) {
    @JvmField
    val a = ArrayList<uu2>()
}

/** Makes the prefetch requests of one lazy layout: its item content, subcomposition and prefetch scheduler. */
class kh @JvmOverloads constructor(val itemContent: Producer? = null, val subcomposeState: Any? = null, val scheduler: EventListener3? = null, val kind: Int = 0)

/** The averaged compose and measure times that a prefetch is timed against. */
class qm0

/** A request to compose (and measure under [constraints]) the item at [index] ahead of time. */
class uu2(val provider: kh, val index: Int, val constraints: Long, val metrics: qm0?)

object vq1 {
    /** The constraints a nested prefetch request starts with: none given yet. */
    const val a = 0L
}
