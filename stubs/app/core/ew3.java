// Stand-in for media3's Tracks.Group: a track group with each track's format, support and selection.
package app.core;

public final class ew3 {
    public final int a;
    public final TrackGroup b;
    public final int[] d;
    public final boolean[] e;
    private final f31[] formats;

    /**
     * Unlike media3, array lengths are not checked against each other.
     */
    public ew3(TrackGroup group, f31[] formats, int[] support, boolean[] selected) {
        this.a = formats.length;
        this.b = group;
        this.formats = formats;
        this.d = support;
        this.e = selected;
    }

    public f31 a(int index) {
        return formats[index];
    }

    // A track is supported when its renderer handles it (format support 4).
    public boolean b(int index) {
        return d[index] == 4;
    }
}
