package app.core;

import java.util.List;

/** Stands in for Compose foundation's IntervalList: the intervals of a lazy layout's content, found by item index. */
public final class IntervalList {
    private final List<IndexRange> intervals;

    public IntervalList(List<IndexRange> intervals) {
        this.intervals = intervals;
    }

    /** The interval holding the item at index. */
    public IndexRange get(int index) {
        for (IndexRange range : intervals) {
            if (index >= range.startIndex && index < range.startIndex + range.size) {
                return range;
            }
        }
        // The size here counts intervals, while Compose's message gives the total item count.
        throw new IndexOutOfBoundsException("Index " + index + ", size " + intervals.size());
    }

    /** LazyLayoutIntervalContent: a lazy layout's content as its intervals. */
    public static final class Content {
        public final IntervalList intervals;

        public Content(IntervalList intervals) {
            this.intervals = intervals;
        }
    }
}
