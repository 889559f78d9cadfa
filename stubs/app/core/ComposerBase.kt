// Stand-in for the Compose runtime CompositionContext: the parent of a composition, giving its locals and effect context.
package app.core

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/**
 * The root context (no parent) runs effects on the main thread with the Choreographer's frame
 * clock; a child context hands on its parent's. The members a child composition context
 * (ForwardingComposer) forwards are here with what a single-pass runtime needs of them.
 */
open class ComposerBase @JvmOverloads constructor(
    @JvmField val parent: ComposerBase? = null,
    @JvmField val locals: LocalMap = LocalMap.EMPTY,
) {
    private var context: CoroutineContext? = null

    /** Where effects of compositions under this context run. */
    @Synchronized
    open fun effectContext(): CoroutineContext {
        parent?.let { return it.effectContext() }
        return context ?: run {
            val dispatcher = FrameDispatcher(Choreographer.getInstance())
            (SupervisorJob() + dispatcher + FrameClock(dispatcher.choreographer, dispatcher)).also { context = it }
        }
    }

    open val scope: LocalsMap get() = locals
    open val isInserting: Boolean get() = false
    open val isDisposing: Boolean get() = false
    open val currentDepth: Int get() = 0

    /** Composes the content into the composition. */
    open fun applyChanges(composition: ManagedComposition, content: ComposableContent) = composition.setContent(content)

    open fun hasPendingChanges(): Boolean = false

    open fun compositionLocalScope(): CoroutineContext = effectContext()

    open fun recordDelete(composition: ManagedComposition) {}

    open fun observeScope(reference: MovableReference): MovableState = MovableState(reference)

    open fun recordInvalidations(set: MutableSet<Any?>) {}

    open fun addPendingRecord(child: ComposerImpl) {}

    open fun recordReader(composition: ManagedComposition) {}

    open fun incrementPending() {}

    open fun decrementPending() {}

    open fun removeComposer(child: ComposerImpl) {}

    open fun recordFixup(composition: ManagedComposition) {}

    companion object {
        private var main: ComposerBase? = null
        private var mainChoreographer: Choreographer? = null

        /** The root context of the main thread; a new one when the main thread's Choreographer changed (a new test). */
        @JvmStatic
        @Synchronized
        fun main(): ComposerBase {
            val choreographer = Choreographer.getInstance()
            main?.let { if (mainChoreographer === choreographer) return it }
            mainChoreographer = choreographer
            return ComposerBase().also { main = it }
        }
    }
}
