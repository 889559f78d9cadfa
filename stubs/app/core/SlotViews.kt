// Stand-in for the androidx.collection scatter-map and scatter-set wrappers SlotScanner.kt walks (the map's entry and
// key views, the set view, the values holder, a map entry) and for Kotlin's SequenceScope under the name YieldScope
// (yieldItem is its yield; not restricted, as SlotScanner yields from a plain suspend function).
package app.core

abstract class YieldScope {
    abstract suspend fun yieldItem(item: Any?)
}

/** A scatter map's entries or keys view. */
class SlotMapView(@JvmField val map: SlotMap)

/** A scatter set's storage: the elements and the control bytes, eight a long. */
class SlotSet {
    @JvmField var elements = arrayOfNulls<Any>(0)
    @JvmField var metadata = LongArray(2)
}

/** A scatter set's view. */
class SlotSetView(@JvmField val set: SlotSet)

/** A scatter map's values view; its map may be any scatter map, the scan reads it as a SlotMap. */
class SlotMapHolder(@JvmField val map: Any?)

/** One key and value of a scatter map (R8 gave the entry class a kind). */
class KeyValueEntry(@JvmField val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>
