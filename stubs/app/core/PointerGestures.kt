// Stand-in for Compose UI's await-pointer-event scope and pointer changes and foundation's tap and drag detectors (gr3: detectDragGestures, awaitFirstDown, waitForUpOrCancellation) as FadeCoroutine and PointerInputHandler name them; the stand-in UI delivers no pointer events, so no gesture starts.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** AwaitPointerEventScope, a pointerInput node's event coroutine: n is its node. */
class bq3(@JvmField val n: Node) {
    /** The pointerInput node; F is its size (IntSize: width in the high 32 bits, height in the low). */
    class Node(@JvmField val F: Long)
}

/** PointerInputChange: one pointer in one event, its id and position (Offset: x and y as float bits). */
class PointerEvent(@JvmField val id: Long, @JvmField val packedPosition: Long) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** FadeCoroutine's name for the same change: a() consumes it, a is its id, c its position. */
typealias et2 = PointerEvent

fun et2.a() = consume()

val et2.a get() = id

val et2.c get() = packedPosition

/** PointerEventPass. */
enum class zs2 { Main }

/** PressGestureScopeImpl: whether the current press was released or cancelled. */
class zu2 {
    var isReleased = false
    var isCanceled = false
}

/** The press scope's reset before a press. */
class br3(private val scope: zu2, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        scope.isReleased = false
        scope.isCanceled = false
    }
}

/** Kind 0 cancels the press, kind 1 releases it. */
class ar3(private val scope: zu2, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (kind == 0) scope.isCanceled = true else scope.isReleased = true
    }
}

/** Reports a press at the down's position to onPress. */
class zq3(private val onPress: suspend zu2.(ch2) -> Unit, private val scope: zu2, private val down: et2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = onPress(scope, ch2(down.packedPosition))
}

/** drag(pointerId, onDrag): reports each change of the pointer until it lifts; no change comes, so it waits until cancelled. */
object ko0 {
    suspend fun d(scope: bq3, pointerId: Long, onDrag: (PointerEvent) -> Any?): Boolean = awaitCancellation()
}

/** Foundation's drag and tap detectors; no down, up or drag comes. */
object gr3 {
    /** The press handler that does nothing. */
    @JvmField
    val a: suspend zu2.(ch2) -> Unit = {}

    /** detectDragGestures: no drag starts, so it returns. */
    @JvmStatic
    suspend fun e(scope: it2, onDrag: t2) = Unit

    /** awaitFirstDown: waits until the gesture's coroutine is cancelled. */
    @JvmStatic
    suspend fun c(scope: bq3, mask: Int): PointerEvent = awaitCancellation()

    /** waitForUpOrCancellation: waits until cancelled. */
    @JvmStatic
    suspend fun i(scope: bq3, pass: zs2): PointerEvent? = awaitCancellation()

    /** launchAwaitingReset: block runs once the press scope's reset is done. */
    @JvmStatic
    fun g(scope: CoroutineScope, resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        resetJob.join()
        block()
    }
}
