// Stand-in for the iterator of Kotlin's FilteringSequence (SequenceIterable kind 0): the source's elements the
// transform accepts; Kotlin's sequence filter does the work.
package app.core;

import kotlin.sequences.SequencesKt;

public final class FilterIterator extends FilteredIterator {
    public FilterIterator(SequenceIterable sequence) {
        super(SequencesKt.filter(SequencesKt.asSequence(sequence.source.iterator()), sequence.transform).iterator());
    }
}
