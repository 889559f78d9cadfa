// Stand-in for the Compose runtime's frame clock pieces: the clock element, its key, the main-thread frame dispatcher, withFrameNanos.
package app.core

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

/** A clock in a coroutine context that calls back on the next frame with its time in nanoseconds. */
interface FrameTimeSource : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Singletons.frameClockKey

    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R

    /** The same wait under the name the app's retry loop calls. */
    suspend fun <R> withFrame(onFrame: (Long) -> R): R = awaitFrame(onFrame)
}

/** The app's names for monotonicFrameClock: the frame clock of a coroutine context. */
object FrameClocks {
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameTimeSource =
        context[Singletons.frameClockKey] ?: error("No frame clock in this coroutine context")
}

object FrameWaiter {
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameTimeSource = FrameClocks.frameClock(context)
}

object Singletons {
    @JvmField
    val frameClockKey = object : CoroutineContext.Key<FrameTimeSource> {}

    @JvmField
    val equalityPolicy: SnapshotMutationPolicy = SnapshotMutationPolicies.StructuralEquality

    /** The app's section header (the series details' "Episodes"), merged into this holder: its title as text. */
    @JvmStatic
    fun sectionHeader(title: String, modifier: Modifier2, composer: ComposerImpl, changed: Int) =
        TextKit.Text(title, modifier, null, 0, false, 0, 0, composer, 0, 0)
}

/** Runs coroutines on the main thread and serves frame callbacks of one [Choreographer]. */
class FrameDispatcher(@JvmField val choreographer: Choreographer) : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())
    @JvmField val lock = Any()
    @JvmField val pendingCallbacks = ArrayList<Choreographer.FrameCallback>()
    @JvmField var callbackScheduled = false
    @JvmField val dispatchCallback = Choreographer.FrameCallback { nanos ->
        val callbacks = synchronized(lock) {
            callbackScheduled = false
            ArrayList(pendingCallbacks).also { pendingCallbacks.clear() }
        }
        callbacks.forEach { it.doFrame(nanos) }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Only posts to the main looper; Compose's AndroidUiDispatcher also queues the block and
        // schedules a frame callback to run it.
        handler.post(block)
    }
}

/** Resumes a frame waiter with what its block makes of the frame time. */
class FrameCallbackResumer<R>(
    private val continuation: CancellableContinuation<R>,
    private val clock: Any,
    private val onFrame: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}

/** A gate that parks waiters until it opens. */
class Gate(private val mode: Int, @Volatile private var open: Boolean) {
    @JvmField val lock = Any()
    @JvmField val awaiters = ArrayList<CancellableContinuation<Unit>>()

    fun isOpen() = open

    fun openGate() {
        val waiting = synchronized(lock) {
            open = true
            ArrayList(awaiters).also { awaiters.clear() }
        }
        waiting.forEach { it.resumeWith(Result.success(Unit)) }
    }

    fun closeGate() {
        open = false
    }
}

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = FrameClocks.frameClock(coroutineContext).awaitFrame(onFrame)

suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R = withFrameNanos { onFrame(it / 1_000_000L) }

/** An infinite animation's frames come from the same clock. */
suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
