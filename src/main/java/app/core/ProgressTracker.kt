/*
 * Loads or resumes playback through the holder's owner on the IO dispatcher, first publishing a
 * progress window reset to zero. It then folds the outcome into the shared state flow. track()
 * ends in the playing state or a failure, while trackStall() always ends in the stall state.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ProgressTracker(
    private val tracker: PlaybackStateHolder,
) {

    suspend fun track() {
        tracker.stateFlow.update { it.copy(ProgressWindow(0, tracker.owner.totalMs, false), null) }
        when (val result2 = withContext(Dispatchers.IO) {
            tracker.owner.load(tracker::onProgress)
        }) {
            is UpdateLoaded -> {
                // Set only after a successful load, so a failed load leaves the previous request
                // time in place.
                tracker.lastRequestTime = System.currentTimeMillis()
                tracker.stateFlow.update { it.copy(PlayingState, null) }
            }
            is LoadFailure -> tracker.stateFlow.update { it.copy(FailedState(result2.error), UpdateError(result2.error)) }
        }
    }

    suspend fun trackStall() {
        val loadingStateOrThrow = StallState
        val playerOrThrow = tracker.owner
        val mutableStateFlowOrThrow = tracker.stateFlow
        mutableStateFlowOrThrow.update { it.copy(ProgressWindow(0, playerOrThrow.totalMs, true), null) }

        when (val result = withContext(Dispatchers.IO) { playerOrThrow.resume(tracker::onProgress) }) {
            // A null resume result is handled like a success, so no error is attached.
            null, is UpdateLoaded -> mutableStateFlowOrThrow.update { it.copy(loadingStateOrThrow) }
            is LoadFailure -> mutableStateFlowOrThrow.update { it.copy(loadingStateOrThrow, UpdateError(result.error)) }
        }
    }
}
