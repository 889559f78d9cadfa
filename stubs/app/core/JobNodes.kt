// Stand-in for kotlinx.coroutines' job internals that JobNode.kt (a renamed JobNode) names: the lock-free list node and
// its field updaters (i next, k removed marker), the removed marker, Incomplete, JobSupport with its state updater (a
// real Job by delegation), the empty active state and hexAddress.
package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

open class LockFreeLinkedListNode {
    @Volatile
    @JvmField
    var next: Any? = this

    @Volatile
    @JvmField
    var prev: Any? = this

    @Volatile
    @JvmField
    var removedRef: Any? = null

    /** correctPrev: once the node before this one is marked removed, links its predecessor straight to this node. */
    fun f() {
        // Makes one attempt over one removed node, while kotlinx's correctPrev loops until prev is
        // live.
        val removed = prev as LockFreeLinkedListNode
        if (removed.next !is RemovedNode) return
        val before = removed.prev as LockFreeLinkedListNode
        if (i.compareAndSet(before, removed, this)) prev = before
    }

    companion object {
        @JvmField
        val i: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "next")

        @JvmField
        val k: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "removedRef")
    }
}

/** The marker a removed node's next pointer holds: the node that followed it. */
class RemovedNode(@JvmField val ref: LockFreeLinkedListNode) {
    override fun toString() = "Removed[$ref]"
}

interface Incomplete {
    val isActive: Boolean
    val list: LockFreeLinkedListNode?
}

/** JobSupport: the Job API handed on to a real kotlinx Job; the state JobNode.dispose works on is kept here. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
open class JobSupport : Job by Job() {
    /**
     * The delegated Job never reads this, so its isActive and completion ignore it, unlike
     * kotlinx's JobSupport.
     */
    @Volatile
    @JvmField
    var state: Any? = JobStates.EMPTY_ACTIVE

    companion object {
        @JvmField
        val i: AtomicReferenceFieldUpdater<JobSupport, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "state")
    }
}

object JobStates {
    @JvmField
    val EMPTY_ACTIVE: Incomplete = object : Incomplete {
        override val isActive = true
        override val list: LockFreeLinkedListNode? = null
        override fun toString() = "Empty{Active}"
    }
}

object DebugStrings {
    @JvmStatic
    fun hexAddress(value: Any?): String = Integer.toHexString(System.identityHashCode(value))
}
