// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot: a slot a pool hands to one collector.
package x

import kotlin.coroutines.Continuation

abstract class m1<F> {
    /** Takes this slot for the pool; false if it is already taken. */
    abstract fun a(flow: F): Boolean

    /** Frees this slot and returns the continuations it was holding. */
    abstract fun b(flow: F): Array<Continuation<Unit>?>
}
