// Stand-in for the predicate DefaultTrackSelector makes for audio formats within the output's capabilities.
package app.core;

public final class SegmentCache {
    public final TrackSelector selector;
    public final TrackGroups parameters;

    public SegmentCache(TrackSelector selector, TrackGroups parameters) {
        this.selector = selector;
        this.parameters = parameters;
    }
}
