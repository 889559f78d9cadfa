// Stand-in for Guava's ImmutableList under the name the track-info factory returns.
package app.core;

public final class SegmentList extends ArrayImmutableSequence {
    public SegmentList(Object[] elements) {
        super(elements);
    }
}
