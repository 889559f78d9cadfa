/*
 * Two coroutine actions live here. `ItemRetryAction` scrolls the list to a matching episode and
 * retries a callback across frames. `StepSequenceAction` hands each step to a runner method chosen
 * by the step's kind.
 */
package app.core

import app.core.withFrameNanos
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to the episode with the given id, then calls the callback on up to five
 * successive frames until one call succeeds.
 */
private class ItemRetryAction(
    private val episodes: List<Episode>,
    private val prefetcher: Season,
    private val seriesId: Int?,
    private val callback: OnPositionChange
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val index = episodes.indexOfFirst { it.episodeId == seriesId }
        // If no episode's id equals seriesId, nothing scrolls and the callback never runs.
        if (index < 0) return

        prefetcher.scrollTo(index)
        for (attempt in 0 until 5) {
            // Each attempt first waits for a frame, so the callback sees the scroll laid out.
            // runCatching swallows a failing call; after five failures the action stops silently.
            withFrameNanos { }
            if (runCatching { callback.onPositionChange() }.isSuccess) break
        }
    }
}

/**
 * Walks the steps in order and lets the runner handle each one at its position;
 * steps of the first kind need no work.
 */
private class StepSequenceAction(
    private val steps: Array<StepKind>,
    private val runner: StepRunner,
    private val target: StepTarget
) {
    suspend operator fun invoke() {
        steps.forEachIndexed { index, step ->
            when (step.ordinal) {
                0 -> Unit
                1 -> runner.applyStep(target, index)
                2 -> runner.resetStep(target, index)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
