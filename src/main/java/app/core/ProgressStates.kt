/*
 * Defines the values that PlaybackStateHolder's state is built from: a ProgressSource for the
 * progress slot, an optional UpdateError beside it, both held in ViewState2, and the LoadOutcome a
 * ProgressLoader ends with. RefreshTask starts a ProgressTracker over the holder, and progress
 * reports reach the holder through onProgress and PlaybackStateHolder.updateWindow.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What PlaybackStateHolder's progress slot holds: a window, playing, failed, or the initial stall. */
interface ProgressSource

/** Progress from start to end of the loader's total; enabled when the load was resumed. */
data class ProgressWindow(@JvmField val start: Int, @JvmField val end: Int, @JvmField val enabled: Boolean) : ProgressSource

object PlayingState : ProgressSource

object StallState : ProgressSource {
    /**
     * INITIAL is the object itself, exposed as a named field for Java callers, so INITIAL ==
     * StallState holds.
     */
    @JvmField val INITIAL: StallState = this
}

class FailedState(@JvmField val error: Throwable) : ProgressSource

/** The error PlaybackStateHolder's second slot shows. */
class UpdateError(@JvmField val error: Throwable)

/** PlaybackStateHolder's state: the progress slot and the error slot. */
data class ViewState2(@JvmField val state: ProgressSource, @JvmField val error: UpdateError?) {
    companion object {
        /** copy$default with mask 2: the state is replaced and the error kept. */
        @JvmStatic fun copyWith(view: ViewState2, state: ProgressSource, mask: Int) = view.copy(state = state)
    }
}

/** What a load or resume of the ProgressLoader ends with. */
interface LoadOutcome

object UpdateLoaded : LoadOutcome

class LoadFailure(@JvmField val error: Throwable) : LoadOutcome

/** What PlaybackStateHolder loads: its total, and a load or resume that reports progress as (done, total). */
interface ProgressLoader {
    val totalMs: Int

    fun load(onProgress: (Int, Int) -> Unit): LoadOutcome

    /**
     * resume may return null, while load always gives an outcome.
     */
    fun resume(onProgress: (Int, Int) -> Unit): LoadOutcome?
}

/** The progress callback ProgressTracker hands the loader. */
fun PlaybackStateHolder.onProgress(start: Int, end: Int) = PlaybackStateHolder.updateWindow(this, start, end)

/** The refresh PlaybackStateHolder.requestRefresh launches: a ProgressTracker load. */
class RefreshTask(private val holder: PlaybackStateHolder, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    // Each launch makes a new tracker over the same holder and finishes only when track returns.
    override suspend fun invoke(scope: CoroutineScope) = ProgressTracker(holder).track()
}
