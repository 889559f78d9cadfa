// Stand-in for Compose's tap detection and first-down polling (renamed: PressScope, TapGestureBlock, GestureSupport, PollScope, PollState, Polling): no pointer events reach it, so a gesture never starts.
package app.core

import kotlinx.coroutines.awaitCancellation

class PressScope(@JvmField val scope: PointerScope)

class TapGestureBlock(
    val scope: TaskScope,
    val onDoubleTap: BlockFunction3?,
    val onLongPress: BlockFunction1?,
    val onPress: BlockFunction1?,
    val onTap: BlockFunction1?,
    val press: PressScope,
    unused: Any?,
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) = awaitCancellation()
}

object GestureSupport {
    suspend fun forEachGesture(scope: PointerScope, block: suspend (PointerScope) -> Unit) = repeatGestures(scope, block)
}

/** One pointer change and when it came. */
class PollState(@JvmField val timestamp: Long)

/** The scope that awaits pointer events, with the view's configuration. */
interface PollScope {
    fun configuration(): Any?
}

object Polling {
    /** The next press: none comes. */
    suspend fun pollState(scope: PollScope, mask: Int): PollState = awaitCancellation()
}
