// Stand-in for Compose foundation's text drag detection (detectDragGesturesWithObserver on a pointer-input scope) under the renamed name LaunchAction, as SuspendAction2 launches it.
package app.core

import kotlin.coroutines.Continuation

class LaunchAction(private val scope: GestureScope, private val observer: DragObserver, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    /** The stand-in UI delivers no pointer events, so no drag starts and the observer hears nothing. */
    override suspend fun invoke(p1: Any?): Any? = Unit
}
