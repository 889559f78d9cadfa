package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 16 is the give-up job: once the fallback job has resolved a fallback stream, it plays it.
 */
class MergedSuspendLambda(
    private val controller: PlaybackController,
    private val spec: PlaybackParams,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.fallbackJob?.join()
        val fallback = controller.fallbackSpec ?: return
        controller.play(fallback)
    }
}
