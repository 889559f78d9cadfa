package app.core

/**
 * Suspending body with one suspension point: it records the episode progress.
 */
class PagedFetchJob(
    @JvmField val host: PlayerViewModel,
    @JvmField val request: MediaKind2,
    @JvmField val count: Int,
    @JvmField val offset: Long,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        val history = host.watchHistory
        // The same offset is passed for both position arguments of recordEpisodeProgress.
        history.recordEpisodeProgress(request, count, offset, offset)
        return Unit
    }
}
