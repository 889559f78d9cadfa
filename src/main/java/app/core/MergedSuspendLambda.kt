/*
 * Restarts playback after it was given up. For a lost network it waits for connectivity and
 * resumes at the saved position. Otherwise it waits for the fallback job and plays the fallback
 * stream only if one was found.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Kind 16 is the give-up job: once the fallback job has resolved a fallback stream, it plays it;
 * after a network loss it plays the stream again once the network is back.
 */
class MergedSuspendLambda(
    private val controller: PlaybackController,
    private val spec: PlaybackParams,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Given up for a lost network, the play comes back with the network, from where it was.
        if ((controller._playbackState.value as? GaveUpState)?.error == NetworkLost.instance) {
            // first suspends until connectivity emits true, then stops collecting, so the play
            // starts on the first connected value.
            controller.networkMonitor.connectivity().first { it }
            return controller.play(controller.withResumePosition(spec))
        }
        // join waits for the fallback job to finish, so fallbackSpec is read only after the job
        // has had its chance to set it. With no job, it is read at once.
        controller.fallbackJob?.join()
        // No fallback stream means nothing is played and the job ends.
        val fallback = controller.fallbackSpec ?: return
        controller.play(fallback)
    }
}
