// Stand-in for Compose foundation's text-selection types around SelectionRegistrarImpl (TrackCache), and runtime-saveable's Saver and AutoSaver lambdas.
package app.core

/** SelectionRegistrar. */
interface TrackSource

/** Selectable: its id and the layout it sits in. */
interface TrackEntry {
    val timelineId: Long
    val coordinates: Coordinates?
}

/** LayoutCoordinates: maps a packed offset from another layout into this one. */
interface Coordinates {
    fun localPositionOf(source: Coordinates, position: Long): Long
}

/** SelectionAdjustment. */
interface RangeAdjustment

/** The registrar's callbacks (selectable id, position change, selection start). */
fun interface IdListener {
    fun onId(id: Long)
}

/** The selection-start callback: touch mode, the layout, the start position and the adjustment. */
interface SessionHandler {
    fun invoke(inTouchMode: Boolean, layout: Coordinates, position: Any?, adjustment: RangeAdjustment)
}

/** The selection-end callback. */
interface TrackRenderer : Action0

/** The selection-update callback: hands updates to the selection manager. */
interface TrackPlayer {
    val controller: PlayerController
}

/** SelectionManager as the registrar's update target. */
interface PlayerController {
    val containerCoordinates: Coordinates?
    fun setActive(active: Boolean)
    fun updateRange(start: Long, end: Long, isStartHandle: Boolean, adjustment: RangeAdjustment): Boolean

    companion object {
        /** A position in [coordinates] as seen from the manager's container; unchanged with no container. */
        @JvmStatic
        fun convertPosition(controller: PlayerController, coordinates: Coordinates, position: Long): Long =
            controller.containerCoordinates?.localPositionOf(coordinates, position) ?: position
    }
}

/** androidx.collection MutableLongObjectMap. */
class LongKeyMap : HashMap<Long, Any?>()

object LongKeyMaps {
    @JvmField
    val EMPTY = LongKeyMap()
}

/** Orders selectables top to bottom, then left to right, in the container coordinates that [key] holds. */
class KeyComparator(private val kind: Int, private val key: Any?) : Comparator<TrackEntry> {
    override fun compare(a: TrackEntry, b: TrackEntry): Int {
        val pa = position(a)
        val pb = position(b)
        val ya = Float.fromBits(pa.toInt())
        val yb = Float.fromBits(pb.toInt())
        return if (ya == yb) Float.fromBits((pa ushr 32).toInt()).compareTo(Float.fromBits((pb ushr 32).toInt())) else ya.compareTo(yb)
    }

    private fun position(entry: TrackEntry): Long {
        val container = (key as ItemKey).value as Coordinates
        val own = entry.coordinates ?: return 0L
        return container.localPositionOf(own, 0L)
    }
}

/** Saver(save, restore). */
class ChannelSettings(val kind: Int, val save: Any?, val restore: Any?)

/** AutoSaver's save: the value itself. */
class OverflowStrategy : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = value

    companion object {
        @JvmField
        val SUSPEND = OverflowStrategy()
    }
}

/** AutoSaver's restore: the value itself. */
class OnUndeliveredAction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value

    companion object {
        @JvmField
        val DEFAULT = OnUndeliveredAction()
    }
}

/** SelectionRegistrarImpl's Saver lambdas: save the next id, restore a registrar from it. */
object SaverLambda {
    @JvmField
    val SAVE: (Any?, Any?) -> Any? = { _, registrar -> (registrar as TrackCache).nextId.get() }

    @JvmField
    val RESTORE: (Any?) -> Any? = { id -> TrackCache((id as Number).toLong()) }
}
