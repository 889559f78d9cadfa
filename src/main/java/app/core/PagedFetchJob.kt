package app.core

/**
 * Suspending body with one suspension point; label 1 means it has already finished.
 */
class PagedFetchJob(
    @JvmField val host: PlayerViewModel,
    @JvmField val request: MediaKind2,
    @JvmField val count: Int,
    @JvmField val offset: Long,
    continuation: ka0?
) : xp3(2, continuation), e41 {

    @JvmField
    var label = 0

    override fun j(p1: Any?, p2: Any?): Any? {
        return (m(p1, p2 as ka0?) as PagedFetchJob).q(b04.a)
    }

    override fun m(p1: Any?, p2: ka0?): ka0 {
        return PagedFetchJob(host, request, count, offset, p2)
    }

    override fun q(result: Any?): Any? {
        val step = label
        if (step != 0) {
            if (step != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            y62.Q(result)
        } else {
            y62.Q(result)
            val history = host.watchHistory
            label = 1
            // The same offset is passed for both position arguments of recordEpisodeProgress.
            val outcome = history.recordEpisodeProgress(request, count, offset, offset, this)
            val suspended = bc0.COROUTINE_SUSPENDED
            if (outcome === suspended) return suspended
        }
        return b04.a
    }
}
