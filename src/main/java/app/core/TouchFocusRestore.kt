/*
 * Restores focus after touch: it retries focusAction once per frame for up to 30 frames and treats
 * exceptions as failure. On success, or once attempts run out, it sets onFinished to -1; when
 * attempts run out, it waits one more frame and tries views[index].
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class TouchFocusRestore(
    val enabled: Boolean,
    val viewHolder: FocusHost,
    val focusAction: Arrangement2,
    val onFinished: IndexHolder,
    val views: List<Arrangement2>,
    val index: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        if (!enabled) return
        val view = (viewHolder as FocusHostImpl).owner.view
        if (view.isInTouchMode) view.requestFocusFromTouch()
        var attempts = 0
        // Wait one frame before each attempt, at most 30 attempts
        while (attempts < 30) {
            FrameWaiter.clockOf(coroutineContext).awaitFrame { }
            val focused = runCatching { Arrangement2.tryFocus(focusAction) }.getOrDefault(false)
            if (focused) {
                onFinished.update(-1)
                return
            }
            attempts++
        }
        onFinished.update(-1)
        FrameWaiter.clockOf(coroutineContext).awaitFrame { }
        // An out-of-range index gives null, so no fallback focus is attempted.
        runCatching { views.getOrNull(index)?.let { Arrangement2.tryFocus(it) } }
    }
}
