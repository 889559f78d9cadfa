// Stand-in for media3's DefaultTrackSelector.AudioTrackInfo: one audio track as a selection candidate.
package app.core;

public final class SegmentEntry {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final Format format;
    public final TrackGroups parameters;
    public final int formatSupport;
    public final boolean hasMappedVideoTracks;
    public final SegmentCache withinCapabilities;
    public final int audioFormatSupport;

    public SegmentEntry(int rendererIndex, TrackGroup group, int trackIndex, TrackGroups parameters, int formatSupport,
            boolean hasMappedVideoTracks, SegmentCache withinCapabilities, int audioFormatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        // Only the format is derived here; media3's AudioTrackInfo also computes its eligibility
        // and ranking scores.
        this.format = group.entries[trackIndex];
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
        this.withinCapabilities = withinCapabilities;
        this.audioFormatSupport = audioFormatSupport;
    }
}
