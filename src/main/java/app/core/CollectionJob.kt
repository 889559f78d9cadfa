package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs [collectionBlock] next to [SignalGate.awaitOutcome] and reports the outcome on [emitter]:
 * a block still running is cancelled first, then an interrupted and a completed event follow.
 */
class CollectionJob(
    val scope: SignalGate,
    val delayMs: Long,
    val emitter: EventChannel,
    val viewModel: InputViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val job = receiver.async {
            collectionBlock(viewModel, delayMs, emitter, 0)
        }
        val success = scope.awaitOutcome()
        // If the block has already finished, the outcome event is sent only while a pending value
        // is still set.
        if (!job.isActive) {
            if (viewModel.pending != null) {
                val event = if (success) CompletedEvent() else FailedEvent()
                emitter.emit(event)
            }
        } else {
            // Waiting for the cancelled block to finish keeps anything it emits ahead of the
            // interrupted and completed events.
            job.cancel(null)
            job.join()
            if (success) {
                emitter.emit(InterruptedEvent())
                emitter.emit(CompletedEvent())
            }
        }
        // Cleared on every path.
        viewModel.pending = null
    }
}
