// Stand-in for Compose animation's SeekableTransitionState under the renamed name ga3 (and fm, its merged launch blocks): the current and target states, the seek fraction, the running animation and the initial-value animations; no frames run.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ga3(initialState: Any?) {
    /** The current state. */
    @JvmField val c = MutableStateHolder(initialState)

    /** The target state. */
    @JvmField val b = MutableStateHolder(initialState)

    /** The running animation, if any. */
    @JvmField var n: Any? = null

    /** The animations of initial values still to run. */
    @JvmField val m = Animations()

    /** The last frame's time; Long.MIN_VALUE when unknown. */
    @JvmField var l = Long.MIN_VALUE

    @JvmField var fraction = 0f

    fun G(value: Float) {
        fraction = value
    }

    /** Seeks to the fraction: at its end the target becomes the current state. */
    fun F() {
        if (fraction >= 1f) c.value = b.value
    }

    class Animations : ArrayList<Any?>() {
        fun h() = isNotEmpty()
    }

    companion object {
        /** Stops the running animation where it is. */
        @JvmStatic fun x(state: ga3) {
            state.n = null
        }

        /** Waits until the composition has taken the new target; the composition here takes it at once. */
        @JvmStatic suspend fun B(state: ga3) = Unit
    }
}

/** Kind 16 runs the initial-value animations of a ga3; with no frames they end at once. */
class fm(private val kind: Int, private val target: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (target as ga3).m.clear()
    }
}
