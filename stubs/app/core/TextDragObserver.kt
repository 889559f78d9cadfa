// Stand-in for Compose foundation's TextDragObserver, the selectable's layout-coordinates lambda, hasSelection and SelectionAdjustment's default, as DelayedSubscriber names them.
package app.core

/** TextDragObserver: a drag over selectable text, positions as packed offsets. */
interface DragObserver {
    fun onDown()
    fun onUp()
    fun onStart(startPoint: Long)
    fun onDrag(delta: Long)
    fun onStop()
    fun onCancel()
}

/** The selectable's layout coordinates, or null before it is placed. */
fun interface LayoutHandleSource {
    fun get(): Any?
}

/** LayoutCoordinates that know whether they are still attached. */
interface LayoutHandle : Coordinates {
    fun isAttached(): Boolean
}

object SelectionChecks {
    /** Whether the registrar holds a sub-selection for the selectable [id]. */
    @JvmStatic
    fun hasSelection(registrar: TrackSource?, id: Long): Boolean =
        (registrar as TrackCache?)?.getLazyMap()?.containsKey(id) ?: false
}

object SelectionAdjustments {
    /** The adjustment that leaves the range as given. */
    @JvmField
    val DEFAULT: RangeAdjustment = object : RangeAdjustment {}
}
