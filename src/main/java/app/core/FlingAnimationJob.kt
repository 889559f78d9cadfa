package app.core

/**
 * Suspending body that passes startValue and targetValue as one packed long to the fling call.
 */
class FlingAnimationJob(
    @JvmField val owner: ScrollableDragState,
    @JvmField val startValue: Float,
    @JvmField val targetValue: Float,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        val behavior = owner.flingBehavior
        // Both values packed into one long, the first in the high half
        val packed = (startValue.toRawBits().toLong() shl 32) or (targetValue.toRawBits().toLong() and 0xffffffffL)
        // The low half is masked so that a negative float's sign extension cannot overwrite
        // the high half. With start 1f and target 2f the long is 0x3F80000040000000.
        androidx.compose.foundation.gestures.a.a(behavior, packed)
        return Unit
    }
}
