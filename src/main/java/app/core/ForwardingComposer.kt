/*
 * Forwards change application, read, delete and fixup recording and scope observation to
 * `composer.b`. Depth, inserting and disposing flags are fixed at construction. Locally it tracks
 * two collections: invalidation sets passed to recordInvalidations and child composers passed to
 * addPendingRecord. Removing a child, or calling clearPending, strips each affected child's `c`
 * value from every tracked set and drops the child from the records.
 */
package app.core

import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.coroutines.CoroutineContext

/**
 * A [ComposerBase] implementation that forwards its operations to the parent
 * context of [composer], while tracking the invalidation sets and composers
 * registered with it.
 */
internal class ForwardingComposer(
    private val composer: ComposerImpl,
    private val depth: Int,
    private val inserting: Boolean,
    private val disposing: Boolean,
    observerHolder: ObserverHolder,
) : ComposerBase() {

    // Allocated on first use.
    private var pendingSets: HashSet<MutableSet<Any?>>? = null

    /**
     * Keeps insertion order, and adding the same child twice stores it once.
     */
    private val pendingRecords = LinkedHashSet<ComposerImpl>()

    /** The locals map currently held by [scopeHolder]. */
    override val scope: LocalsMap get() = scopeHolder.value as LocalsMap

    /**
     * Starts with the empty locals map; the equality policy decides whether a new map counts as a
     * change.
     */
    private val scopeHolder = MutableStateHolder(PersistentLocalsMap.EMPTY, Singletons.equalityPolicy)

    override fun applyChanges(composition: ManagedComposition, content: ComposableContent) =
        composer.b.applyChanges(composition, content)

    override fun decrementPending() {
        composer.z--
    }

    override fun hasPendingChanges(): Boolean = composer.b.hasPendingChanges()

    override val isInserting: Boolean
        get() = inserting

    override val isDisposing: Boolean
        get() = disposing

    override val currentDepth: Int
        get() = depth

    override fun compositionLocalScope(): CoroutineContext = composer.b.compositionLocalScope()

    override fun recordDelete(composition: ManagedComposition) {
        // Records a delete for the parent composer's `g` before the given composition, always in
        // that order.
        composer.b.recordDelete(composer.g)
        composer.b.recordDelete(composition)
    }

    override fun observeScope(reference: MovableReference): MovableState = composer.b.observeScope(reference)

    override fun recordInvalidations(set: MutableSet<Any?>) {
        // The field is copied to a local so the null check smart-casts. The set is only allocated
        // when an invalidation set is first recorded.
        var pending = pendingSets
        if (pending == null) {
            pending = HashSet()
            pendingSets = pending
        }
        pending.add(set)
    }

    override fun addPendingRecord(child: ComposerImpl) {
        pendingRecords.add(child)
    }

    override fun recordReader(composition: ManagedComposition) = composer.b.recordReader(composition)

    override fun incrementPending() {
        composer.z++
    }

    override fun removeComposer(child: ComposerImpl) {
        val pendingSets = pendingSets
        if (pendingSets != null) {
            // Only sets recorded so far are cleaned; a set added later may still hold the child's
            // value.
            pendingSets.forEach { it.remove(child.c) }
        }
        pendingRecords.remove(child)
    }

    override fun recordFixup(composition: ManagedComposition) = composer.b.recordFixup(composition)

    fun clearPending() {
        // With no tracked sets, records are still cleared, but no set is touched.
        if (pendingRecords.isNotEmpty()) {
            val pendingSets = pendingSets
            if (pendingSets != null) {
                pendingRecords.forEach { record ->
                    pendingSets.forEach { it.remove(record.c) }
                }
            }
            pendingRecords.clear()
        }
    }
}
