/*
 * Runs as a coroutine body: kind 0 hands the controller and spec to a WatchdogMonitor and suspends
 * in monitor, while any other kind asks the controller's fallback for a URL.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 is the play job: the watchdog and network monitor of one play. Kind 1 is the fallback
 * job after giving up: it resolves the fallback stream, played as background audio.
 */
class PlaybackJobLambda(
    private val controller: PlaybackController,
    private val spec: PlaybackParams,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            WatchdogMonitor(controller, spec).monitor()
        } else {
            // A null URL ends the job with fallbackSpec unchanged; otherwise it becomes a live
            // item from position 0 with the same title.
            val url = controller.playbackFallback.fallbackUrl() ?: return
            controller.fallbackSpec = PlaybackParams(url, MediaKind.LIVE, 0L, spec.title, true)
        }
    }
}
