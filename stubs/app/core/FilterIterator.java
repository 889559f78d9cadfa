// Stand-in for the iterator of Kotlin's FilteringSequence (SequenceIterable kind 0): the source's elements the
// transform accepts; Kotlin's sequence filter does the work.
package app.core;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class FilterIterator implements Iterator {
    private final Iterator accepted;

    public FilterIterator(SequenceIterable sequence) {
        this.accepted = SequencesKt.filter(SequencesKt.asSequence(sequence.source.iterator()), sequence.transform).iterator();
    }

    @Override
    public boolean hasNext() {
        return accepted.hasNext();
    }

    @Override
    public Object next() {
        return accepted.next();
    }
}
