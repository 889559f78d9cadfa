// Stand-in for media3's Timeline.Window (short-named fields).
package app.core;

public final class wu3 {
    /** presentationStartTimeMs, windowStartTimeMs (C.TIME_UNSET when unknown). */
    public long d = -9223372036854775807L, e = -9223372036854775807L;
    /** isSeekable, isDynamic, isPlaceholder. */
    public boolean g, h, j;
    /** defaultPositionUs, durationUs, positionInFirstPeriodUs. */
    public long k, l = -9223372036854775807L, o;
}
