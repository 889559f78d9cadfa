package app.core

import java.util.NoSuchElementException

public abstract class TrieIterator(root: TrieNodeEntry, @JvmField public val path: Array<TrieNodeCursor>): Iterator<Any?> {
    @JvmField
    public var hasMore: Boolean = true

    @JvmField
    public var currentIndex: Int = 0

    init {
        // Each root entry takes two buffer slots, so 3 bits set in the bitmap give a data size of
        // 6.
        path[0].reset(root.children, Integer.bitCount(root.bitmap) * 2, 0)
        currentIndex = 0
        advance()
    }

    public fun advance() {

        var i = currentIndex
        val current = path[i]

        // Are we still traversing the current node?
        if (current.index < current.dataSize) {
            return
        }

        // Find a new leaf to start from (or move back up the stack)
        while (i > -1) {
            // The path must hold at least 8 cursors, because findNextLeaf can reset path[7].
            var j = findNextLeaf(i)

            if (j == -1) {
                // Move past the exhausted child node and retry
                val node = path[i]
                // Steps past the child that was just exhausted and searches again from the next
                // slot.
                if (node.index < node.buffer.size) {
                    node.index++
                    j = findNextLeaf(i)
                }
            }

            if (j != -1) {
                // Found a new leaf
                currentIndex = j
                return
            }

            // Backtracking moves the parent past this child. The cursor is then cleared so it
            // cannot be revisited.
            if (i > 0) {
                // Otherwise backtrack
                path[i - 1].index++
            }
            path[i].reset(TrieNodeEntry.EMPTY.children, 0, 0)
            i--
        }

        // Reached only when every level, the root included, is exhausted.
        hasMore = false
    }

    public fun findNextLeaf(offset: Int): Int {
        val node = path[offset]
        val index = node.index

        // Terminate if the current node still has data entries
        if (index < node.dataSize) {
            return offset
        }

        // Descend into the next child node
        val buffer = node.buffer
        if (index < buffer.size) {
            val entry = buffer[index] as TrieNodeEntry
            // At depth 6 every child slot is an entry. The bitmap is not consulted.
            if (offset == 6) {
                // At the deepest level the whole child buffer holds entries
                path[offset + 1].reset(entry.children, entry.children.size, 0)
            } else {
                path[offset + 1].reset(entry.children, Integer.bitCount(entry.bitmap) * 2, 0)
            }
            return findNextLeaf(offset + 1)
        }

        return -1
    }

    final override fun hasNext(): Boolean {
        return hasMore
    }

    /**
     * @throws NoSuchElementException if the iteration is finished.
     */
    override fun next(): Any? {
        if (!hasMore) {
            throw NoSuchElementException()
        }

        // Reads through the current leaf cursor, then advances so that hasMore is already correct
        // for the next call.
        val result = path[currentIndex].next()
        advance()
        return result
    }

}
