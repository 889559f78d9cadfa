// Stand-ins for the Compose UI pieces ActionRunner's kinds 0 and default read: a node's modifier cache
// (its root node, the chain version it was built for and its entries in an androidx.collection
// ScatterMap) and a counter kept in a MutableIntState.
package app.core

/** Holds a node cache. */
interface CacheProvider {
    fun getCache(): NodeCache
}

class NodeCache(@JvmField val root: IntHolder2) {
    @JvmField var version = 0
    @JvmField val slots = SlotMap()
}

/** ScatterMap's storage: the values and the control bytes, eight a long. */
class SlotMap {
    @JvmField var keys = arrayOfNulls<Any>(0)
    @JvmField var values = arrayOfNulls<Any>(0)
    @JvmField var metadata = LongArray(2)
}

/** One cached entry; dirty until rebuilt. */
class CacheEntry {
    @JvmField var dirty = false
}

/** MutableIntState. */
interface IntState {
    fun getInt(): Int
    fun setInt(value: Int)
}

/** A counter and the value it is moved past once. */
class CounterState(@JvmField val target: Int, @JvmField val counter: IntState)
