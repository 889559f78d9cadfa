// Stand-in for kotlinx.coroutines' thread state of runInterruptible: the job's cancellation interrupts the thread that runs the block, until the block is done.
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.DisposableHandle

/** States: 0 working, 1 finished, 2 interrupting, 3 interrupted. */
class ThreadInterruptState : (Throwable?) -> Unit {
    @Volatile
    @JvmField
    var state: Int = 0
    private val target: Thread = Thread.currentThread()
    /**
     * Set from outside: this stub has no setup that registers it for the job's cancellation as
     * kotlinx.coroutines' ThreadState does.
     */
    var cancelHandle: DisposableHandle? = null

    override fun invoke(cause: Throwable?) {
        while (true) {
            if (state != 0) return
            if (STATE.compareAndSet(this, 0, 2)) {
                target.interrupt()
                state = 3
                return
            }
        }
    }

    fun clearInterrupt() {
        while (true) {
            when (val current = state) {
                0 -> if (STATE.compareAndSet(this, 0, 1)) {
                    cancelHandle?.dispose()
                    return
                }
                2 -> {}
                3 -> {
                    Thread.interrupted()
                    return
                }
                else -> invalidState(current)
            }
        }
    }

    companion object {
        @JvmField
        val STATE: AtomicIntegerFieldUpdater<ThreadInterruptState> =
            AtomicIntegerFieldUpdater.newUpdater(ThreadInterruptState::class.java, "state")

        @JvmStatic
        fun invalidState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}
