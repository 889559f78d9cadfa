// Stand-in for kotlin.sequences' take(): the drop/take sequence that takes its first elements
// itself, and the take wrapper of any other sequence, as the player's error-chain log calls them.
package app.core

/** A sequence that takes its first elements itself. */
interface LimitedSequence : ItemIterable {
    fun take(): ItemIterable
}

/** The elements of [source], for sequences that are not [LimitedSequence]. */
class SequenceWrapper(private val source: ItemIterable) : ItemIterable {
    override fun iterator(): Iterator<Any?> = source.iterator()
}
