// Stand-ins for Compose UI internals ValueWrapper names: LayoutNode's short name (IntHolder2) with its
// attach flag and depth, DepthSortedSet, the graphics-layer scope and its Matrix, the accessibility node
// providers, Pools.SimplePool and the small holders typed in its signatures.
package app.core

import java.util.TreeSet

/** The layout node under its short name: a LayoutNode that knows whether it is attached, and its depth. */
open class IntHolder2(@JvmField val kind: Int) : LayoutNode() {
    @JvmField var isAttached = false
    @JvmField var lookaheadRoot: IntHolder2? = null
    @JvmField val layout = NodeLayoutState(this)

    /** The child nodes as a MutableVector. */
    fun children(): NodeList = NodeList(children.filterIsInstance<IntHolder2>().toTypedArray())

    /** The place order its parent gave it. */
    fun getPass(): Int = layout.wrapper.pass

    /** Asks for a new layout pass. */
    fun markDirty() {
        layout.dirty = true
    }

    /** Drops the alignment lines of the last pass. */
    fun clearStates() = layout.getMeasurer().reset()
    val depth: Int get() = generateSequence(parent) { it.parent }.count()

    /** The node's modifier nodes, head first. */
    val nodes = NodeChain()

    /** Whether a layout pass is asked for and not run yet. */
    fun isPending(): Boolean = layout.dirty

    companion object {
        /** Asks [node] for a new measure pass. */
        @JvmStatic fun requestRemeasure(node: IntHolder2, forceRequest: Boolean, mask: Int) = node.markDirty()
    }
}

/** DepthSortedSet: nodes ordered by the given comparator (depth first). */
class SortedNodeSet(comparator: Comparator<IntHolder2>) {
    private val set = TreeSet(comparator)
    fun add(node: IntHolder2) = set.add(node)
    fun remove(node: IntHolder2) = set.remove(node)
    fun isEmpty() = set.isEmpty()
    override fun toString() = set.toString()
}

/** Preconditions: throws with the message. */
object Preconditions {
    @JvmStatic fun checkState(message: String): Nothing = throw IllegalStateException(message)
}

/** A 3x3 transform: translate and scale post-multiply onto the current values. */
class MutableFloat9 {
    @JvmField val values = floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f)

    fun translate(x: Float, y: Float) {
        values[2] += values[0] * x + values[1] * y
        values[5] += values[3] * x + values[4] * y
    }

    fun scale(x: Float, y: Float) {
        values[0] *= x; values[3] *= x
        values[1] *= y; values[4] *= y
    }
}

/** DrawContext of a canvas draw scope: its canvas and packed size (kept in the scope's draw state), its transform
 *  (a ValueWrapper over this context, kind 30) and the transform's matrix. */
open class Factory2(@JvmField val owner: CanvasPainter) {
    private val matrix = MutableFloat9()
    @JvmField val transform: Any = ValueWrapper(30, this)

    fun getMatrix(): MutableFloat9 = matrix
    fun getSize(): Long = owner.drawState.size
    fun setSize(size: Long) {
        owner.drawState.size = size
    }
    fun canvas(): Matrix2 = owner.drawState.canvas
    fun getCanvas(): Matrix2 = canvas()

    /** withTransform's bookkeeping: the size kept before a transform and put back after it. */
    fun saveCanvas(): Long = getSize()
    /**
     * With saveCanvas, only the size is put back; Compose's withTransform also saves the canvas
     * before the transform and restores it afterwards.
     */
    fun restoreCanvas(size: Long) = setSize(size)
}

/** The accessibility node provider below API 26. */
open class NodeProviderBase(@JvmField val owner: Any)

/** The accessibility node provider from API 26 (extra data for text). */
class NodeProviderApi26(owner: Any) : NodeProviderBase(owner)

/** Pools.SimplePool: at most [maxSize] released instances kept for reuse. */
class ArrayStore<T>(private val maxSize: Int) {
    private val pool = ArrayList<T>(maxSize)
    fun acquire(): T? = if (pool.isEmpty()) null else pool.removeAt(pool.size - 1)
    /**
     * A second release of an instance that is already pooled is accepted, and so is a maxSize of
     * 0. androidx SimplePool throws IllegalStateException on the repeat release and rejects a pool
     * size below 1.
     */
    fun release(instance: T): Boolean = pool.size < maxSize && pool.add(instance)
}

/** A queue of scheduled items in the order of [order]. */
class TimedStore(order: Comparator<Any?>) {
    @JvmField val queue = java.util.PriorityQueue(11, order)
}

/** Orders scheduled tasks by their rank (their hash when they have none). */
object SchedulerFilter {
    @JvmField val TASK_RANK: Comparator<Any?> = compareBy { it?.hashCode() ?: 0 }
}

/** A selection mode picked by kind. */
class Selector(@JvmField val kind: Int)

/** A node of a persistent structure. */
abstract class Node

/** The owner a holder reports. */
interface Parent

/** A callback a holder may hand out. */
interface ActionCallback
