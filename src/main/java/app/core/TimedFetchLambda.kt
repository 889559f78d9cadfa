/*
 * Records one episode's progress by passing the request, the source id, the window's position read
 * at run time and the offset to recordEpisodeProgress.
 */
package app.core

class TimedFetchLambda(
    private val repository: WatchHistoryRepository,
    private val request: MediaKind2,
    private val sourceId: Int,
    private val window: PositionHolder,
    private val offset: Long,
) {
    suspend fun run() {
        val dao = repository
        dao.recordEpisodeProgress(request, sourceId, window.position, offset)
    }
}
