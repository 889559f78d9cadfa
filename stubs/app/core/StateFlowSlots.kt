// Stand-in for kotlinx.coroutines' shared-flow internals that MutableStateFlow.kt (a renamed StateFlowImpl) names:
// AbstractSharedFlow over the app's slot pool x.l1, its slot type, StateFlowSlot, the slot symbols and NULL.
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

typealias SharedFlowSlot = x.m1<Any?>

typealias CancellableContinuationImpl<T> = kotlinx.coroutines.CancellableContinuation<T>

/** AbstractSharedFlow under its own member names, handing on to the pool x.l1. */
abstract class AbstractSharedFlow : x.l1<SharedFlowSlot>() {
    val slots: Array<SharedFlowSlot?>? get() = i

    fun allocateSlot(): SharedFlowSlot = c()

    fun freeSlot(slot: SharedFlowSlot) = f(slot)

    abstract fun createSlot(): SharedFlowSlot

    abstract fun createSlotArray(): Array<SharedFlowSlot?>

    override fun d(): SharedFlowSlot = createSlot()

    override fun e(): Array<SharedFlowSlot?> = createSlotArray()
}

/** StateFlowSlot: null while free, NONE while its collector waits, PENDING or a continuation otherwise. */
class SlotEntry : SharedFlowSlot() {
    @JvmField
    val state = AtomicReference<Any?>(null)

    override fun a(flow: Any?): Boolean {
        if (state.get() != null) return false
        state.set(SlotStates.NONE)
        return true
    }

    override fun b(flow: Any?): Array<Continuation<Unit>?> {
        state.set(null)
        return arrayOf()
    }
}

object SlotStates {
    @JvmField
    val NONE: Any = object { override fun toString() = "NONE" }

    @JvmField
    val PENDING: Any = object { override fun toString() = "PENDING" }
}

/** kotlinx's NULL symbol under this name: the same object as NullObject.INSTANCE. */
object NullSurrogate {
    @JvmField
    val NULL: Any = NullObject.INSTANCE
}

