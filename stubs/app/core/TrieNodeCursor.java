// Stand-in for kotlinx.collections.immutable's trie node iterator: a cursor over one node's key and value slots.
package app.core;

public class TrieNodeCursor {
    public Object[] buffer = TrieNodeEntry.EMPTY.children;
    public int dataSize;
    public int index;

    public void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    /** The key at the cursor; each entry takes a key slot and a value slot. */
    public Object next() {
        Object key = buffer[index];
        index += 2;
        return key;
    }
}
