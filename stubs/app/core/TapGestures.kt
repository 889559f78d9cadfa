// Stand-in for Compose's tap detection and first-down polling (renamed: PressScope, TapGestureBlock, GestureSupport, PollScope, PollState, Polling): a tap comes only as the stand-in UI's click (TapScope); no press is polled.
package app.core

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PressScope(@JvmField val scope: PointerScope)

/** One tap gesture: a tap reports its position to onTap; presses, long presses and double taps need a clock the stand-in lacks. */
class TapGestureBlock(
    val scope: CoroutineScope,
    val onPress: ((Any?, Any?, Any?) -> Any?)?,
    val onDoubleTap: ((Any?) -> Any?)?,
    val onLongPress: ((Any?) -> Any?)?,
    val onTap: ((Any?) -> Any?)?,
    val press: PressScope,
    unused: Any?,
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        // Compose's detectTapGestures waits for gesture after gesture in a loop and can report
        // presses; here one awaited tap ends the block, and onPress, onDoubleTap and onLongPress
        // are never called.
        val position = scope.awaitTap()
        onTap?.invoke(position)
    }
}

/** The pointer scope of one click on a node with a pointerInput block: the block runs, is handed this one tap, and ends when it waits for another. */
class TapScope private constructor() : it2 {
    private var taken = false

    /** The stand-in lays nothing out, so the tap has no position. */
    override suspend fun awaitTap(): Any? {
        if (taken) awaitCancellation()
        taken = true
        return null
    }

    companion object {
        /** Runs the block over one tap; true when it took the tap. */
        @JvmStatic
        fun tap(handler: PointerInputEventHandler): Boolean {
            val scope = TapScope()
            CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
                handler.invoke(scope)
            }.cancel()
            return scope.taken
        }
    }
}

object GestureSupport {
    /** detectTapGestures: the tap block (SpeedTestCoroutine kind 4) in a coroutine scope of its own. */
    @JvmStatic
    suspend fun detectTapGestures(scope: PointerScope, onDoubleTap: ((Any?) -> Any?)?, onLongPress: ((Any?) -> Any?)?, onPress: ((Any?, Any?, Any?) -> Any?)?, onTap: ((Any?) -> Any?)?): Any? =
        coroutineScope { SpeedTestCoroutine(scope, onPress, onDoubleTap, onLongPress, onTap, null, 4).invoke(this) }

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
