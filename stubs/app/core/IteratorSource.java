// Stand-in for the sequence Iterator.asSequence makes (an R8-merged lambda class; kind 1): it hands out the iterator itself.
package app.core;

import java.util.Iterator;

public final class IteratorSource implements ItemIterable {
    public final int kind;
    public final Iterator iterator;

    public IteratorSource(int kind, Iterator iterator) {
        this.kind = kind;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        // Reused on each call; Kotlin's asSequence throws.
        return iterator;
    }
}
