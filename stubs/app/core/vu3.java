// Stand-in for media3's Timeline.Period (short-named fields).
package app.core;

public final class vu3 {
    /** id, uid. */
    public Object a, b;
    public int c;
    /** durationUs, positionInWindowUs. */
    public long d = -9223372036854775807L, e;
    public i4 f = i4.c;
    public boolean g;

    public vu3 h(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, i4 adPlaybackState, boolean isPlaceholder) {
        a = id;
        b = uid;
        c = windowIndex;
        d = durationUs;
        e = positionInWindowUs;
        f = adPlaybackState;
        g = isPlaceholder;
        return this;
    }
}
