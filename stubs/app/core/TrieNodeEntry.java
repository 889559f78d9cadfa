// Stand-in for kotlinx.collections.immutable's trie node (as the runtime's persistent map holds it): a bitmap and its buffer of entries and children.
package app.core;

public final class TrieNodeEntry {
    public static final TrieNodeEntry EMPTY = new TrieNodeEntry(0, new Object[0]);

    public final int bitmap;
    public final Object[] children;

    public TrieNodeEntry(int bitmap, Object[] children) {
        this.bitmap = bitmap;
        this.children = children;
    }
}
