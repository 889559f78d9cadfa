package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WatchdogMonitor(
    private val player: PlaybackController,
    private val params: PlaybackParams,
) {

    /**
     * coroutineScope keeps monitor suspended until the watchdog finishes; cancelling monitor (as
     * READY does) cancels it. The connectivity collection runs in the controller's scope as its
     * watch job, so it lasts until the next play, pause or reset.
     */
    suspend fun monitor(): Unit = coroutineScope {
        val scope: CoroutineScope = this
        // Watchdog: if no first frame after 20s (30s for VOD), stop and give up
        scope.launch {
            val timeoutMs: Long = when (params.type) {
                MediaKind.VOD -> 30_000L
                else -> 20_000L
            }
            delay(timeoutMs)
            // Any state other than loading or empty means playback moved on before the timeout, so
            // the watchdog does nothing.
            if (player._playbackState.value !is PreparingState && player._playbackState.value !is EmptyState) return@launch
            val msg: String = "WATCHDOG fired after ${player.getElapsedMs()}ms — no first frame. state=${player._playbackState.value::class.simpleName} playbackState=${player.player.state()} buffered=${player.player.bufferedMs()}ms bufferedPos=${player.player.bufferedPositionMs()}"
            logMessage(msg)
            player.player.stop()
            player.onGiveUp(params, Stalled.instance)
        }

        // Network monitor: reacts to connectivity changes during playback
        player.watchJob?.cancel(null)
        player.watchJob = player.scope.launch { player.networkMonitor.connectivity().collect { isConnected ->
            when {
                !isConnected && player._playbackState.value is PlaybackSnapshot -> {
                    // Waits, then re-checks connectivity, so a short drop only logs; a drop seen
                    // while not playing is ignored entirely.
                    delay(PlaybackController.NETWORK_LOSS_TIMEOUT_MS)
                    when {
                        !player.networkMonitor.isCurrentlyConnected() -> {
                            logMessage("Network lost during playback — attempting reconnect")
                            player.handleNetworkLost()
                        }
                        else -> logMessage("Network intermittent")
                    }
                }
                isConnected -> logMessage("Network restored")
            }
        } }
    }
}
