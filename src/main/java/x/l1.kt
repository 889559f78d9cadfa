package x

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow

/** Pool of collector slots, with an optional flow that counts the slots in use. */
abstract class l1<S : m1<*>> {
    @JvmField
    var i: Array<S?>? = null

    @JvmField
    var j: Int = 0

    @JvmField
    var k: Int = 0

    @JvmField
    var l: ko3? = null

    /** Takes the next slot that accepts this pool, creating the array or the slot as needed. */
    fun c(): S {
        val counter: ko3?
        val taken = synchronized(this) {
            var slots = i
            if (slots == null) {
                slots = e()
                i = slots
            } else if (j >= slots.size) {
                // Doubles the array once every slot is taken, so a free index always exists.
                slots = slots.copyOf(2 * slots.size)
                i = slots
            }
            var index = k
            var slot: S
            while (true) {
                val existing = slots[index]
                if (existing != null) {
                    slot = existing
                } else {
                    slot = d()
                    slots[index] = slot
                }
                // The scan starts at the saved index and wraps past the end, so slots are handed
                // out round-robin.
                index++
                if (index >= slots.size) index = 0
                if ((slot as m1<Any>).a(this)) break
            }
            k = index
            j++
            counter = l
            slot
        }
        // The counter is updated outside the lock.
        counter?.x(1)
        return taken
    }

    /** Gives a slot back and resumes the continuations it was holding. */
    fun f(slot: S) {
        val counter: ko3?
        val resumes: Array<Continuation<Unit>?> = synchronized(this) {
            j--
            counter = l
            // With no slot in use, the next scan restarts at index zero.
            if (j == 0) k = 0
            (slot as m1<Any>).b(this)
        }
        // Resume suspended continuations
        for (cont in resumes) cont?.resumeWith(Result.success(Unit))
        counter?.x(-1)
    }

    /** Returns the flow counting the slots in use, creating it on first use. */
    fun h(): ko3 = synchronized(this) {
        l ?: ko3(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
            // Starts from the current in-use count, so the first value matches the slots already
            // taken.
            it.r(j)
            l = it
        }
    }

    abstract fun d(): S

    abstract fun e(): Array<S?>
}
