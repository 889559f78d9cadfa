// Stand-in for kotlinx.collections.immutable's TrieNodeValuesIterator under the renamed name TrieLeaf: kind 2 reads values, any other kind keys.
package app.core;

public final class TrieLeaf extends TrieNodeCursor {
    private final int kind;

    public TrieLeaf(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object key = buffer[index];
        Object value = buffer[index + 1];
        index += 2;
        return kind == 2 ? value : key;
    }
}
