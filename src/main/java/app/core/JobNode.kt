/*
 * Defines a node that attaches to a JobSupport and detaches through dispose. dispose loops on the
 * value read from its job. If that value is this very node, it tries to swap in
 * JobStates.EMPTY_ACTIVE. If it is another Incomplete with a list, it unlinks this node by
 * replacing its successor link with a RemovedNode. In every other case it just returns. Subclasses
 * supply handlesCancelling and handle.
 */
package app.core

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete {
    /**
     * Lateinit, so dispose and toString throw if they run before it is assigned.
     */
    lateinit var job: JobSupport

    open val parent: Job?
        get() = job

    final override fun dispose() {
        val jobSupport = job
        // loop on the job's state until this node is replaced by the empty state
        while (true) {
            val state = JobSupport.i.get(jobSupport)
            when (state) {
                is JobNode -> {
                    // A different single node holds the state, so this node has nothing to detach.
                    if (state !== this) {
                        return
                    }
                    // A failed swap means the state moved on, and the loop reads it again.
                    if (JobSupport.i.compareAndSet(jobSupport, state, JobStates.EMPTY_ACTIVE)) {
                        return
                    }
                }

                is Incomplete -> {
                    if (state.list != null) {
                        // remove node from the list (unless it has been already removed)
                        while (true) {
                            val next = LockFreeLinkedListNode.i.get(this)
                            if (next is RemovedNode) {
                                return
                            }
                            if (next === this) {
                                return
                            }
                            val nextNode = next as LockFreeLinkedListNode
                            var removed = LockFreeLinkedListNode.k.get(nextNode) as RemovedNode?
                            if (removed == null) {
                                removed = RemovedNode(nextNode)
                                LockFreeLinkedListNode.k.set(nextNode, removed)
                            }
                            // Fails if the successor changed meanwhile, in which case the inner
                            // loop retries with the new one.
                            if (LockFreeLinkedListNode.i.compareAndSet(this, next, removed)) {
                                nextNode.f()
                                return
                            }
                        }
                    }
                    return
                }

                else -> {
                    return
                }
            }
        }
    }

    final override val isActive: Boolean
        get() = true

    final override val list: LockFreeLinkedListNode?
        get() = null

    abstract fun handlesCancelling(): Boolean
    abstract fun handle(cause: Throwable?)

    final override fun toString(): String =
        "${javaClass.simpleName}@${DebugStrings.hexAddress(this)}[job@${DebugStrings.hexAddress(job)}]"
}
