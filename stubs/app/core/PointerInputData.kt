// Stand-in for Compose UI's pointer input data that PointerTracker (MotionEventAdapter) fills: one pointer's sample, its history, the batch, the host's position calculator, Offset.copy and MotionEvent's raw position.
package app.core

import android.view.MotionEvent

/** PointerInputEventData. */
class PointerSample(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val position: Long,
    @JvmField val down: Boolean, @JvmField val pressure: Float, @JvmField val type: Int, @JvmField val activeHover: Boolean,
    @JvmField val historical: List<HistoricalSample>, @JvmField val scrollDelta: Long, @JvmField val originalEventPosition: Long,
)

/** HistoricalChange. */
class HistoricalSample(@JvmField val uptime: Long, @JvmField val position: Long, @JvmField val originalEventPosition: Long)

/** PointerInputEvent: the samples of one MotionEvent. */
class PointerEventBatch(@JvmField val kind: Int, @JvmField val pointers: List<PointerSample>, @JvmField val motionEvent: MotionEvent)

/** PositionCalculator: the host view's screen and local positions, packed as two floats. */
interface HostView {
    fun screenToLocal(position: Long): Long
    fun localToScreen(position: Long): Long
}

object Offsets {
    /** Offset.copy with a default mask: bit 1 keeps x, bit 2 keeps y (else 0). */
    @JvmStatic
    fun copy(packed: Long, x: Float, mask: Int) = PackedVelocity.withComponents(packed, x, 0.0f, mask)
}

object MotionEventHelper {
    @JvmStatic
    fun getRawPosition(event: MotionEvent, index: Int) = VectorPacking.packFloats(event.getRawX(index), event.getRawY(index))
}
