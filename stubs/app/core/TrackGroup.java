// Stand-in for media3's TrackGroup: tracks of one type (c: 1 audio, 2 video, 3 text).
package app.core;

public final class TrackGroup {
    public final int c;

    /** The formats of the group's tracks. */
    public Format[] entries = new Format[0];

    public TrackGroup(int type) {
        this.c = type;
    }
}
