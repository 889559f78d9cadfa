package app.core

/**
 * Suspending body that passes startValue and targetValue as one packed long to the fling call.
 */
class FlingAnimationJob(
    @JvmField val owner: ScrollableDragState,
    @JvmField val startValue: Float,
    @JvmField val targetValue: Float,
    continuation: ka0?
) : xp3(2, continuation), e41 {

    @JvmField
    var label = 0

    override fun j(p1: Any?, p2: Any?): Any? {
        return (m(p1, p2 as ka0?) as FlingAnimationJob).q(b04.a)
    }

    override fun m(p1: Any?, p2: ka0?): ka0 {
        return FlingAnimationJob(owner, startValue, targetValue, p2)
    }

    override fun q(result: Any?): Any? {
        val step = label
        if (step != 0) {
            if (step != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            y62.Q(result)
        } else {
            y62.Q(result)
            val behavior = owner.flingBehavior
            // Both values packed into one long, the first in the high half
            val packed = (startValue.toRawBits().toLong() shl 32) or (targetValue.toRawBits().toLong() and 0xffffffffL)
            label = 1
            // The low half is masked so that a negative float's sign extension cannot overwrite
            // the high half. With start 1f and target 2f the long is 0x3F80000040000000.
            val outcome = androidx.compose.foundation.gestures.a.a(behavior, packed, this)
            val suspended = bc0.COROUTINE_SUSPENDED
            if (outcome === suspended) return suspended
        }
        return b04.a
    }
}
