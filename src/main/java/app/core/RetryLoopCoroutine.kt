package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class RetryLoopCoroutine(
    val target: Any, // Function0 for kind 0, MutableState for any other kind
    val source: FocusTarget,
    val kind: Int, // 0 = retryAction, otherwise retryCallback
) : e41 {
    constructor(target: Any, source: FocusTarget, completion: Continuation<*>?, kind: Int) : this(target, source, kind)

    // Java launches this as a LaunchedEffect block under the Function2 alias e41: (scope, completion).
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend { invoke(p1 as CoroutineScope) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> retryAction()
            else -> retryCallback()
        }
    }

    // Tries up to five times, waiting a frame after each failed attempt; the callback runs either way.
    private suspend fun retryAction() {
        val callback = target as Function0<*>
        for (i in 0 until 5) {
            // An attempt that throws counts the same as one that returns false.
            val done = runCatching { source.requestFocus() }.getOrDefault(false)
            if (done) {
                callback.invoke()
                return
            }
            // The fifth failure also waits a frame before the callback runs.
            FrameClocks.frameClock(coroutineContext).withFrame { }
        }
        callback.invoke()
    }

    // While the flag is set, waits a frame before each of up to five attempts, then clears the flag.
    private suspend fun retryCallback() {
        val pending = target as MutableState
        if (!(pending.getValue() as Boolean)) {
            return
        }
        for (i in 0 until 5) {
            FrameClocks.frameClock(coroutineContext).withFrame { }
            // Any attempt that returns without throwing counts as success, whatever value it
            // returns.
            if (runCatching { source.requestFocus() }.isSuccess) {
                pending.setValue(false)
                return
            }
        }
        // The flag is cleared even when all five attempts threw.
        pending.setValue(false)
    }
}
