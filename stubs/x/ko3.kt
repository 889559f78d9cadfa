// Stand-in for kotlinx.coroutines' SubscriptionCountStateFlow: a replaying shared flow of a count.
package x

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ko3(replay: Int, capacity: Int, overflow: BufferOverflow) :
    MutableSharedFlow<Int> by MutableSharedFlow(replay, capacity, overflow) {
    /** Emits a new count. */
    fun r(value: Int): Boolean = tryEmit(value)

    /** Adds delta to the last count. */
    fun x(delta: Int) {
        synchronized(this) { tryEmit(replayCache.last() + delta) }
    }
}
