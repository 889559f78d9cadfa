// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder under the renamed name SortedMapCore: its trie root and entry count.
package app.core;

import java.util.Iterator;

public final class SortedMapCore {
    public TrieNodeEntry root = TrieNodeEntry.EMPTY;
    public int entryCount;

    public void clear() {
        root = TrieNodeEntry.EMPTY;
        entryCount = 0;
    }

    public boolean containsValue(Object value) {
        TrieNodeCursor[] path = new TrieNodeCursor[8];
        for (int i = 0; i < path.length; i++) {
            path[i] = new TrieLeaf(2);
        }
        for (Iterator values = new SortedMapIterator(this, path); values.hasNext(); ) {
            if (Intrinsics.areEqual(values.next(), value)) {
                return true;
            }
        }
        return false;
    }
}
