package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Kind 11 is the seek job of PlaybackController: with no first frame two seconds after READY, it
 * seeks to the current position so the decoders start over.
 */
class CoroutineTask2(
    private val kind: Int,
    private val owner: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 2 (SelectionDrawer) and 6 (MovieListViewModel) are their owners' to write.
        check(kind == 11) { "CoroutineTask2 kind $kind" }
        val controller = owner as PlaybackController
        delay(2000L)
        controller.player.o(5, controller.player.G())
    }
}
