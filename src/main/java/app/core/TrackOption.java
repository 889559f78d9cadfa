/*
 * Describes one selectable track: its kind, the group and track indices that locate it, its
 * language and label, and flags for being current and being supported. The player's option lists
 * show label, mark the row from isSelected, and on a pick hand back groupIndex and trackIndex as
 * the pair that locates the track.
 */
package app.core;

/**
 * One audio or subtitle track the user can pick; groupIndex counts only groups of its kind.
 */
public final class TrackOption {
    public final TrackType kind;
    /**
     * With audio, subtitle and audio groups in that order, the second audio group's index comes
     * straight after the first audio group's; the subtitle group between them is not counted.
     */
    public final int groupIndex;
    public final int trackIndex;
    public final String language;
    public final String label;
    public final boolean isSelected;
    public final boolean isSupported;

    public TrackOption(TrackType kind, int groupIndex, int trackIndex, String language, String label, boolean isSelected, boolean isSupported) {
        this.kind = kind;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.language = language;
        this.label = label;
        this.isSelected = isSelected;
        this.isSupported = isSupported;
    }
}
