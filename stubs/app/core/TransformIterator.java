// Stand-in for the iterator of Kotlin's TransformingSequence (SequenceIterable's other kinds): the source's elements
// through the transform; Kotlin's sequence map does the work.
package app.core;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class TransformIterator implements Iterator {
    private final Iterator mapped;

    public TransformIterator(SequenceIterable sequence) {
        this.mapped = SequencesKt.map(SequencesKt.asSequence(sequence.source.iterator()), sequence.transform).iterator();
    }

    @Override
    public boolean hasNext() {
        return mapped.hasNext();
    }

    @Override
    public Object next() {
        return mapped.next();
    }
}
