// Stand-in for Compose's pointer-input drag detection (renamed: PointerScope, the drag callbacks, the gesture loop): no drag reaches it, so a drag never starts.
package app.core

import kotlinx.coroutines.awaitCancellation

interface PointerScope {
    /** Waits for the next tap (a press and its release) and returns its position. */
    suspend fun awaitTap(): Any?
}

fun interface DragStartListener { fun onStart(position: Any?) }

fun interface DragListener { fun onDrag(change: Any?, amount: Any?) }

fun interface DragStopListener { fun onStop() }

enum class DragOrientation { Vertical, Horizontal }

/** A value the gesture loop carries from one event to the next. */
class ObjectHolder {
    @JvmField var element: Any? = null
}

/** The event a drag node queues when its gesture is cancelled. */
object DragCancelled

/** The node that owns a drag gesture: its touch-slop check and its queue of drag events. */
class DragInputNode(@JvmField val slopCheck: Any?, @JvmField val dragEvents: java.util.Queue<Any?>?)

/** One drag gesture: waits for a press that, without pointer events, never comes. */
class DragGestureBlock(
    val onCancel: DragStopListener,
    val holder: ObjectHolder,
    val slopCheck: Any?,
    val onStart: DragStartListener,
    val orientation: DragOrientation,
    val onEnd: DragStopListener,
    val onDrag: DragListener,
) : suspend (PointerScope) -> Unit {
    /**
     * Never calls onStart, onDrag, onEnd or onCancel and never reads the orientation or slop
     * check, whereas Compose's drag detection reports each drag through these callbacks.
     */
    override suspend fun invoke(scope: PointerScope) = awaitCancellation()
}

/** Runs the gesture block for each gesture in turn. */
suspend fun repeatGestures(scope: PointerScope, block: suspend (PointerScope) -> Unit) {
    while (true) block(scope)
}
