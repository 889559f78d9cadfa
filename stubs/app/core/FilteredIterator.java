// Stand-in for Guava's Iterators.filter iterator: the source's elements the predicate accepts, read-only; Kotlin's
// sequence filter does the work.
package app.core;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public class FilteredIterator implements Iterator {
    private final Iterator accepted;

    public FilteredIterator(Iterator source, Predicate2 predicate) {
        this(SequencesKt.filter(SequencesKt.asSequence(source), predicate::apply).iterator());
    }

    protected FilteredIterator(Iterator accepted) {
        this.accepted = accepted;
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
