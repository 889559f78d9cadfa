package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.yield

// Collector that either forwards each value as an indexed update (kind 0)
// or picks the score matching targetId out of each emitted list.
class PlaybackStep(
    val targetId: Int,
    val kind: Int,
    val delegate: Any,
) : FlowCollector<Any?> {
    /**
     * Kind 0 forwards each value with targetId attached; any other kind treats the value as a list
     * of scores.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (delegate as SendChannel<Any?>).send(IndexedValue(targetId, value))
                // Suspends after each send so other coroutines, such as the consumer, can run
                // before the next value.
                yield()
                return Unit
            }
            else -> {
                val downstream = delegate as FlowCollector<Any?>
                val batch = value as List<WatchProgress>
                // The first score whose contentId matches is forwarded, or null when none matches.
                val page = batch.firstOrNull { entity -> entity.contentId == targetId }
                downstream.emit(page)
                return Unit
            }
        }
    }
}
