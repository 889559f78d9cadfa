package app.core

import app.core.ac0
import app.core.ke0
import app.core.r9

/**
 * Work launched for a selection: kind 0 stores it as recently viewed, kind 1 clears it from the
 * UI state after a delay, kind 2 records it as a watched live channel.
 */
class HostRefreshCoroutine(
    private val u15: PlayerViewModel2,
    private val u37: AvailableSelection,
    private val u9: Int,
) : suspend (ac0) -> Unit {

    override suspend fun invoke(scope: ac0) {
        when (u9) {
            0 -> {
                val history = u15.watchHistory
                val id = u37.position
                // Without a current key nothing is stored.
                val key = history.currentKey()
                if (key != null) {
                    val dao = history.dao
                    val now = history.time.nowMillis()
                    val entry = RecentlyViewed(id, now, key)
                    r9.I(dao.db, ServiceCallCoroutine(dao, entry, 2))
                }
            }
            1 -> {
                val state = u15.uiState
                // Waits 4000 ms, then clears only if the pending selection still has this
                // position, so a newer selection made meanwhile stays.
                ke0.B(4000L)
                val current = (state.value as PlayerUiState).pendingSelection
                if (current != null && current.position == u37.position) {
                    state.value = (state.value as PlayerUiState).copy(pendingSelection = null)
                }
            }
            else -> {
                // The holder chain must hold a WatchHistoryRepository, or the casts throw.
                val id = u37.position
                ((u15.historyHolder.target as Holder).target as WatchHistoryRepository)
                    .recordWatch(ContentType.LIVE, id)
            }
        }
    }
}
