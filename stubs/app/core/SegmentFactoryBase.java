// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory: the track infos of one track group.
package app.core;

public interface SegmentFactoryBase {
    SegmentList createSegment(int rendererIndex, TrackGroup group, int[] formatSupports);
}
