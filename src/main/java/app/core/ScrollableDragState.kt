/*
 * Turns drag deltas and fling velocities into scrolling along a single axis, and lets a parent
 * node take part of each delta before and after local scrolling. dragBy feeds dispatchScrollDelta
 * directly. scrollBy runs its step through mutateDrag under the mutator's scroll lock and marks
 * isScrollInProgress for that span. performFling either hands the velocity to the overscroll
 * controller or runs the fling step itself. The orientation and reverseDirection fields drive the
 * extension helpers, which move one axis in and out of a packed Long: horizontal in the high 32
 * bits, vertical in the low 32 bits.
 */
package app.core

class ScrollableDragState(
    var mutatorMutex: ScrollMutator,
    var flingBehavior: OverscrollController?,
    var scrollDispatcher: Reporter,
    var orientation: ScrollOrientation,
    var reverseDirection: Boolean,
    var scrollNodeHolder: ScrollNodeHolder,
    val coroutineScope: ScopeProvider,
) {
    var isScrollInProgress = false
    var dragStartCount = 1
    var scrollPriority: ScopeHolder = androidx.compose.foundation.gestures.a.a

    val dragScope = StateDragScope(this)

    val scrollDelegate = ScrollDelegate(0, this)

    companion object {
        // Lets the outer node consume first, scrolls along the main axis, then offers the rest to the outer node again
        fun dispatchScrollDelta(
            state: ScrollableDragState,
            scope: ScopeHolder,
            delta: Long,
            source: Int,
        ): Long {
            // The parent is looked up only when the held node is attached; without one, the before
            // and after stages each add 0L.
            val node = state.scrollNodeHolder.node
                ?.takeIf { it.isAttached }
                ?.let { NodeTree.parentOf(it) }
            val consumedBefore = node?.consumeBefore(source, delta) ?: 0L

            val available = PackedOffsets.minus(delta, consumedBefore)
            // The remaining delta is cut to its main-axis float, negated if reversed, scrolled,
            // then repacked and negated back, so the consumed value keeps the caller's sign.
            val consumed = with(state) {
                scope.scrollBy(
                    PackedOffsets.replaceComponent(
                        available, 0.0f,
                        if (orientation == ScrollOrientation.Horizontal) 1 else 2,
                    ).reverseDirectionLong().mainAxisComponent()
                ).packAxisVector().reverseDirectionLong()
            }

            val remaining = PackedOffsets.minus(available, consumed)
            val node2 = state.scrollNodeHolder.node
                ?.takeIf { it.isAttached }
                ?.let { NodeTree.parentOf(it) }
            // Worked example: delta 100, parent takes 20 before, scroll consumes 50, remaining 30,
            // parent takes 10 after, so the result is 80.
            return PackedOffsets.plus(
                PackedOffsets.plus(consumedBefore, consumed),
                node2?.consumeAfter(source, consumed, remaining) ?: 0L,
            )
        }
    }

    // A drag step: the delta from the given source goes through the scroll scope and the nested-scroll chain
    fun dragBy(source: Int, delta: Long): Long = dispatchScrollDelta(this, scrollPriority, delta, source)

    suspend fun mutateDrag(priority: MutationPriority, block: suspend (Any?) -> Any?) {
        mutatorMutex.scroll(priority, NetworkCallbackJob(this, block, null, 26))
    }

    suspend fun performFling(velocity: Long, skip: Boolean) {
        if (skip) return
        val packedValue = PackedVelocity.withComponents(
            velocity, 0.0f, 0.0f,
            if (orientation == ScrollOrientation.Horizontal) 1 else 2,
        )
        val flingStep = FlingStep(this, null)
        val overscroll = flingBehavior
        // The controller is used only when it exists and the mutator can scroll in at least one
        // direction; otherwise the step receives the velocity directly.
        if (overscroll != null && (mutatorMutex.canScrollForward() || mutatorMutex.canScrollBackward())) {
            overscroll.fling(packedValue, flingStep)
        } else {
            flingStep(packedValue)
        }
    }

    fun Float.reverseDirection(): Float = if (reverseDirection) this * -1 else this

    fun Long.reverseDirectionLong(): Long =
        if (reverseDirection) PackedOffsets.times(this, -1.0f) else this

    fun Float.packAxisVector(): Long {
        val bits =
            if (this == 0.0f) {
                0L
            } else if (orientation == ScrollOrientation.Horizontal) {
                // For a horizontal 5f, the high half holds the bits of 5f and the low half is
                // zero, since 0.0f has all-zero bits.
                this.toRawBits().toLong() shl 32 or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
            } else {
                0.0f.toRawBits().toLong() shl 32 or (this.toRawBits().toLong() and 0xFFFFFFFFL)
            }
        return bits
    }

    fun Long.mainAxisComponent(): Float =
        if (orientation == ScrollOrientation.Horizontal) {
            Float.fromBits((this shr 32).toInt())
        } else {
            Float.fromBits((this and 0xFFFFFFFFL).toInt())
        }

    suspend fun scrollBy(velocity: Long): PackedVelocity {
        val remaining = LongHolder()
        remaining.value = velocity
        isScrollInProgress = true
        val step = SeekAnimationStep(this, remaining, velocity, null)
        try {
            mutateDrag(MutationPriority.Default, step)
        } finally {
            // Clearing the flag in finally resets it even when mutateDrag throws or is cancelled.
            isScrollInProgress = false
        }
        // The holder starts as the full velocity and holds whatever the step leaves in it.
        return PackedVelocity(remaining.value)
    }
}
