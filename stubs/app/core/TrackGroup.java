// Stand-in for media3's TrackGroup: tracks of one type (c: 1 audio, 2 video, 3 text).
package app.core;

public final class TrackGroup {
    public final int c;

    /** The formats of the group's tracks, and how many there are. */
    public final Format[] entries;
    public final int length;

    public TrackGroup(int type, Format... entries) {
        this.c = type;
        this.entries = entries;
        this.length = entries.length;
    }
}
