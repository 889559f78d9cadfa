package app.core

/**
 * Yields the elements of [owner] in their linked order, starting at the head,
 * and points [sinkRef] at the index of each element before it is yielded.
 */
internal class SparseBitsCollector(
    private val owner: HashSetWrapper,
    private val sinkRef: SetIterator,
) {

    suspend fun SequenceScope<Any?>.runWith() {
        val set = owner.mutableSet
        val words = set.metadata
        var index = set.head
        val sink = sinkRef
        // Int.MAX_VALUE ends the chain, so a set whose head is Int.MAX_VALUE yields nothing.
        while (index != Int.MAX_VALUE) {
            // The index of the next element is packed into bits 31..61 of the link word.
            val next = ((words[index] shr 31) and 0x7FFFFFFFL).toInt()
            // The index is set before the yield, so the consumer sees the index of the element it
            // receives.
            sink.currentIndex = index
            val element = owner.mutableSet.slots[index]
            yield(element)
            index = next
        }
    }
}
