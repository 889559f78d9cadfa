package app.core

import app.core.ke0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Work launched for a selection: kind 0 stores it as recently viewed, kind 1 clears it from the
 * UI state after a delay, kind 2 marks or unmarks it as a favourite live channel.
 */
class HostRefreshCoroutine(
    private val viewModel: PlayerViewModel2,
    private val channel: SearchResult,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val history = viewModel.userData
                val id = channel.id
                // Without a current key nothing is stored.
                val key = history.accountKey()
                if (key != null) {
                    val dao = history.dao
                    val now = history.time.nowMillis()
                    val entry = RecentlyViewed(id, now, key)
                    ClassUtil.execute(dao.db, ServiceCallCoroutine(dao, entry, 2))
                }
            }
            1 -> {
                val state = viewModel.uiStateFlow
                // Waits 4000 ms, then clears only if the pending channel still has this
                // id, so a newer selection made meanwhile stays.
                delay(4000L)
                val current = (state.value as PickerState).pendingResult
                if (current != null && current.id == channel.id) {
                    state.value = PickerState.copy(state.value as PickerState, null, null, null, 0, 0, false, false, null, null, null, false, null, false, 8063)
                }
            }
            else -> {
                val id = channel.id
                viewModel.userData
                    .tryRecordWatch(MediaKind3.LIVE, id)
            }
        }
    }
}
