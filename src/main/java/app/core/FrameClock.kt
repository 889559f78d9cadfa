package app.core

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [FrameTimeSource] with two variants: variant 0 waits for a frame of a
 * [Choreographer], variant 1 waits for its [Gate] to open and then defers to a
 * wrapped [FrameTimeSource].
 */
internal class FrameClock : FrameTimeSource {
    constructor(choreographer: Choreographer, frameScheduler: FrameDispatcher) {
        variant = 0
        this.choreographer = choreographer
        this.frameScheduler = frameScheduler
    }

    constructor(clock: FrameTimeSource) {
        variant = 1
        choreographer = clock
        frameScheduler = Gate(3, false)
    }

    private val variant: Int

    /** The [Choreographer] in variant 0, the wrapped [FrameTimeSource] in variant 1. */
    val choreographer: Any

    /** The [FrameDispatcher] in variant 0, the [Gate] in variant 1. */
    val frameScheduler: Any

    override val key: CoroutineContext.Key<*> get() = Singletons.frameClockKey

    private suspend fun <R> awaitNextFrame(onFrame: (Long) -> R): R {
        // This cast holds only in variant 0, and awaitFrame calls this function only in that
        // variant.
        val dispatcher = frameScheduler as FrameDispatcher
        return suspendCancellableCoroutine { co ->
            val callback = FrameCallbackResumer(co, this, onFrame)
            if (dispatcher.choreographer == choreographer as Choreographer) {
                // Same choreographer: queue on the dispatcher, which posts a single frame callback.
                synchronized(dispatcher.lock) {
                    dispatcher.pendingCallbacks.add(callback)
                    // The flag ensures that a batch of waiters is served by a single posted frame
                    // callback.
                    if (!dispatcher.callbackScheduled) {
                        dispatcher.callbackScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                    }
                }
                // The callback is removed under the same lock used to add it, so a cancelled
                // waiter never stays queued.
                co.invokeOnCancellation {
                    synchronized(dispatcher.lock) {
                        dispatcher.pendingCallbacks.remove(callback)
                    }
                }
            } else {
                choreographer.postFrameCallback(callback)
                // Without a shared dispatcher, a cancelled wait must remove its own callback from
                // the choreographer.
                co.invokeOnCancellation {
                    choreographer.removeFrameCallback(callback)
                }
            }
        }
    }

    override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        if (variant == 0) return awaitNextFrame(onFrame)
        val gate = frameScheduler as Gate
        // An open gate skips suspension entirely; a closed one parks the continuation until it is
        // resumed.
        if (!gate.isOpen()) {
            suspendCancellableCoroutine<Unit> { co ->
                synchronized(gate.lock) {
                    gate.awaiters.add(co)
                }
                co.invokeOnCancellation {
                    // A cancelled waiter is taken out of the gate's list under the same lock used
                    // to add it.
                    synchronized(gate.lock) {
                        gate.awaiters.remove(co)
                    }
                }
            }
        }
        // After the gate, frame timing comes entirely from the wrapped source.
        return (choreographer as FrameTimeSource).awaitFrame(onFrame)
    }
}
