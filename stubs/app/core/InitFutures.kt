// Stand-ins for Guava's AbstractFuture (value set once through a compare-and-set, listeners run on
// completion) and emoji2's EmojiCompat load state with its init callbacks.
package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.ReentrantReadWriteLock

/** AbstractFuture: a value set at most once; listeners run when it is. */
open class BaseFuture {
    @Volatile @JvmField var value: Any? = null
    @JvmField val listeners = ArrayList<Runnable>()

    /** AbstractFuture's atomic helper: compare-and-set of a future's value. */
    object AtomicHelper {
        fun casValue(future: BaseFuture, expect: Any?, update: Any?): Boolean = synchronized(future) {
            if (future.value !== expect) false else { future.value = update; true }
        }
    }

    companion object {
        @JvmField val atomicHelper = AtomicHelper

        @JvmStatic fun complete(future: BaseFuture) {
            // Listeners run on the calling thread with no executor, and one added after this runs
            // is never called; Guava runs each on its own executor, and at once if the future is
            // already done.
            val toRun = synchronized(future) { ArrayList(future.listeners).also { future.listeners.clear() } }
            toRun.forEach { it.run() }
        }
    }
}

/** The future a callback completes. */
class CallbackFuture : BaseFuture()

/** A future's failure value. */
class FailureValue(@JvmField val exception: Throwable)

/** A state fixed at one value. */
class FixedState(private val value: Any?) : State {
    override fun getValue(): Any? = value
}

/** A settable future read as state: the value it started with until set. */
class ImmediateSettableFuture(@Volatile private var current: Any?) : State {
    override fun getValue(): Any? = current
    fun set(value: Any?) { current = value }
}

/** An init callback that sets [result] to whether loading succeeded. */
class Task2(private val result: ImmediateSettableFuture, private val owner: Any?) {
    fun onInitialized() = result.set(true)
    fun onFailed(throwable: Throwable?) = result.set(false)
}

/** Runs the callbacks for the load state: 1 loaded, else failed. */
class CallbackDispatch(private val callbacks: List<Task2>, private val state: Int, private val throwable: Throwable?) : Runnable {
    override fun run() = callbacks.forEach { if (state == 1) it.onInitialized() else it.onFailed(throwable) }
}

/** EmojiCompat's load state: 0 loading, 1 loaded, 2 failed; callbacks wait while loading. */
class Scheduler private constructor() {
    @JvmField val lock: Any = ReentrantReadWriteLock()
    @JvmField @Volatile var loadState = 0
    @JvmField val initCallbacks = ArrayList<Task2>()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    fun currentState(): Int = loadState

    companion object {
        @Volatile private var instance: Scheduler? = null
        @JvmStatic fun getInstance(): Scheduler = instance ?: synchronized(this) { instance ?: Scheduler().also { instance = it } }
    }
}
