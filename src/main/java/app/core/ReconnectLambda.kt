/*
 * Runs as a coroutine body. After the delay it calls the controller's player directly with the
 * stream's url, and with the resume position when one is set.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits one second per attempt so far, then prepares the same stream again from resumeMs. It does
 * not go through play(), which would reset the attempt count.
 */
class ReconnectLambda(
    private val controller: PlaybackController,
    private val spec: PlaybackParams,
    private val resumeMs: Long,
    private val error: PlaybackError,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is at least one second: 0 or 1 attempts wait 1000 ms, and 3 attempts wait 3000
        // ms.
        delay(maxOf(controller.reconnectAttempts, 1) * 1000L)
        val player = controller.player
        player.t(spec.url)
        if (resumeMs > 0L) player.o(5, resumeMs)
        player.W()
        player.h0(1, true)
    }
}
