/*
 * These are coroutine bodies for a live player screen: scrolling a list, stepping channel focus,
 * counting down to the next episode, and refreshing series data once playback has started.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun scopeLoop(scope: Any?, prefetcher: LazyListState, index: Int) {
    prefetcher.scrollToItem(index)
}
suspend fun focusChannel(viewModel: PlayerViewModel2, channel: SearchResult, offset: Int) {
    val channels = (viewModel.uiStateFlow.value as PickerState).channels as List<SearchResult>
    val id = channel.id
    val current = channels.indexOfFirst { it.id == id }
    // Pick the neighbour at most one step away from the current channel
    val target = if (current < 0) null else channels.getOrNull(offset.coerceIn(-1, 1) + current)

    if (target != null) {
        // The target is looked up again by id, so with duplicate ids the first match is focused.
        val idx = channels.indexOfFirst { it.id == target.id }
        if(idx >= 0) {
            // The index is saved and the focus published before playback starts.
            viewModel.savedState.set(idx, "live.focusedChannel")
            val l = viewModel.uiStateFlow
            l.value = PickerState.copy(l.value as PickerState, null, null, null, 0, idx, false, false, null, null, null, false, null, false, 0x1fff and 0x10.inv())
            viewModel.playChannel(target)
        }
    }
}
suspend fun episodeCountdown(viewModel: PlayerViewModel, episode: Episode) {
    val countdownState = viewModel.pendingAutoplayState
    var remaining = 2
    // Starting at 2, the state shows 2 after one second and 1 after two; update leaves a cleared
    // state null instead of restoring it.
    while (remaining > 0) {
        delay(1000)
        countdownState.update { current ->
            if (current != null) NextEpisodeCountdown((current as NextEpisodeCountdown).episode, remaining) else null
        }
        remaining--
    }
    // After the third second the countdown is cleared and the episode plays from position 0.
    delay(1000)
    viewModel.pendingAutoplay = null
    countdownState.value = null
    viewModel.playEpisode(episode.episodeId, 0L)
}
suspend fun seriesAutoplay(viewModel: PlayerViewModel, action: MediaKind2, index: Int) {
    val flow = (viewModel.player as PlaybackController).playerStateFlow
    // Suspends until the first frame is rendered; the refresh loop ends only when the coroutine is
    // cancelled.
    flow.first { (it as PlaybackStats).renderedFirstFrame }
    viewModel.refreshSeries(action, index)
    // Refresh again every ten seconds
    while (true) {
        delay(10000)
        viewModel.refreshSeries(action, index)
    }
}
