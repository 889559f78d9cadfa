/*
 * Packs a call to focusChannel, with a fixed view model, channel and offset, into a block that can
 * be launched as a coroutine.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The live picker's channel step as a launched block: focuses and plays the neighbour offset steps from channel. */
class ChannelIndexTask(
    private val viewModel: PlayerViewModel2,
    private val channel: SearchResult,
    private val offset: Int,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs inside the coroutine that launched it, so cancelling that job cancels focusChannel at
     * its next suspension point.
     */
    override suspend fun invoke(scope: CoroutineScope) = focusChannel(viewModel, channel, offset)
}
