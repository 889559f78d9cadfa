/*
 * For one track group, builds an immutable list holding one SegmentEntry per track, all sharing a
 * single SegmentCache made from the parent selector and the track groups.
 */
package app.core;

public final class SegmentFactory
implements SegmentFactoryBase {
    public final TrackSelector parentFactory;
    public final TrackGroups sourceKeys;
    public final boolean reversed;
    public final int[] groupSizes;

    public SegmentFactory(TrackSelector parentFactory, TrackGroups sourceKeys, boolean reversed, int[] groupSizes) {
        this.parentFactory = parentFactory;
        this.sourceKeys = sourceKeys;
        this.reversed = reversed;
        this.groupSizes = groupSizes;
    }

    @Override
    public SegmentList createSegment(int groupIndex, TrackGroup group, int[] trackValues) {
        TrackSelector trackSelector = this.parentFactory;
        // getClass() serves only as a null check: a null parentFactory throws NullPointerException
        // here.
        trackSelector.getClass();
        TrackGroups keys = this.sourceKeys;
        SegmentCache segmentCache = new SegmentCache(trackSelector, keys);
        // groupSizes needs an entry at groupIndex, and trackValues needs at least group.length
        // entries, or the array reads throw.
        int element = this.groupSizes[groupIndex];
        SegmentBuilder builder = ImmutableList.builder();
        for (int index = 0; index < group.length; ++index) {
            SegmentEntry item = new SegmentEntry(groupIndex, group, index, keys, trackValues[index], this.reversed, segmentCache, element);
            builder.add(item);
        }
        return builder.build();
    }
}
