// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderBaseIterator under the renamed name SortedMapIterator: the trie walk over a builder's root.
package app.core;

public final class SortedMapIterator extends TrieIterator {
    public final SortedMapCore builder;

    public SortedMapIterator(SortedMapCore builder, TrieNodeCursor[] path) {
        super(builder.root, path);
        this.builder = builder;
    }
}
