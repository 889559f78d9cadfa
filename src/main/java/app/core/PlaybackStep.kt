package app.core

import kotlinx.coroutines.yield

// Collector that either forwards each value as an indexed update (kind 0)
// or picks the score matching targetId out of each emitted list.
class PlaybackStep(
    val targetId: Int,
    val kind: Int,
    val delegate: Any,
) : ContinuationMarker {
    /**
     * Kind 0 forwards each value with targetId attached; any other kind treats the value as a list
     * of scores.
     */
    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (delegate as TargetFlow).send(TargetCollector(targetId, value))
                // Suspends after each send so other coroutines, such as the consumer, can run
                // before the next value.
                yield()
                return Unit
            }
            else -> {
                val downstream = delegate as ContinuationMarker
                val batch = value as List<Score>
                // The first score whose contentId matches is forwarded, or null when none matches.
                val page = batch.firstOrNull { entity -> entity.contentId == targetId }
                downstream.invoke(page)
                return Unit
            }
        }
    }
}
