// Stand-in for the Compose foundation pieces ScrollableDragState (ScrollingLogic) names: the scrollable state it mutates, the scroll scope, the nested-scroll node chain and its fling steps.
package app.core

import androidx.compose.foundation.gestures.ScrollScope

/** ScrollableState as ScrollingLogic drives it. */
interface ScrollMutator {
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
    suspend fun scroll(priority: MutationPriority, block: SuspendFunction2)
}

typealias ScrollOrientation = Orientation

typealias PackedOffsets = PackedVelocity

/** The scroll scope a scrollable state hands to its mutation. */
interface ScopeHolder : ScrollScope

/** The coroutine scope the scrolling logic launches in. */
interface ScopeProvider

/** A nested-scroll node: what it takes before and after its child scrolls. */
interface ScrollNode {
    val isAttached: Boolean
    val parent: ScrollNode?
    fun consumeBefore(source: Int, delta: Long): Long
    fun consumeAfter(source: Int, consumed: Long, available: Long): Long
}

class ScrollNodeHolder {
    var node: ScrollNode? = null
}

object NodeTree {
    fun parentOf(node: ScrollNode): ScrollNode? = node.parent
}

/** The drag scope and the scroll delegate the logic hands out; they only hold their logic. */
class StateDragScope(@JvmField val owner: ScrollableDragState)

class ScrollDelegate(@JvmField val kind: Int, @JvmField val owner: ScrollableDragState)

class LongHolder {
    @JvmField var value = 0L
}

/** The fling the overscroll effect hands its leftover to: the logic's fling animation. */
class FlingStep(private val owner: ScrollableDragState, completion: Any?) : suspend (PackedVelocity) -> PackedVelocity {
    override suspend fun invoke(velocity: PackedVelocity) = owner.scrollBy(velocity.packedValue)
    suspend operator fun invoke(velocity: Long) = owner.scrollBy(velocity)
}

/**
 * The fling animation's mutation. With no fling behavior to animate by (the stand-in UI gets no
 * gestures), no velocity is consumed: [remaining] keeps it all.
 */
class SeekAnimationStep(
    private val owner: ScrollableDragState,
    private val remaining: LongHolder,
    private val velocity: Long,
    completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        remaining.value = velocity
        return Unit
    }
}
