// Stand-in for the elements SortKeyComparator's R8-merged comparators order by a value (Score, Offset, Index,
// IndexedEntry, ValueEntry) and for RecyclerView's GapWorker.Task (ListEntry: its view, whether it is immediate, the
// view's velocity and the distance to the item).
package app.core

import androidx.recyclerview.widget.RecyclerView

class Score(@JvmField val value: Comparable<*>?)

class Offset(@JvmField val value: Comparable<*>?)

class Index(@JvmField val value: Comparable<*>?)

class IndexedEntry(@JvmField val value: Comparable<*>?)

class ValueEntry(@JvmField val value: Comparable<*>?)

class ListEntry(
    @JvmField val recyclerView: RecyclerView?, @JvmField val immediate: Boolean, @JvmField val velocity: Int,
    @JvmField val distance: Int,
)
