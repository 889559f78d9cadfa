// Stand-in for media3's mp3 Seeker (a SeekMap that also maps positions to times). Implementors use
// either the readable or the short names; each default hands on to the other name.
package app.core;

public interface Keyed extends TimeSource {
    /**
     * media3 leaves these abstract; each default here calls its pair, so override one of each.
     */
    default long getDurationUs() { return d(); }
    default long d() { return getDurationUs(); }
    default boolean isSeekable() { return h(); }
    default boolean h() { return isSeekable(); }
    default long getTimeUsAtPosition(long position) { return i(position); }
    default long i(long position) { return getTimeUsAtPosition(position); }
    default t93 j(long timeUs) { return getSeekPoints(timeUs); }
    default SeekPoints getSeekPoints(long timeUs) { t93 p = j(timeUs); return new SeekPoints(p.first, p.second); }
    default int getAverageBitrate() { return k(); }
    default int k() { return getAverageBitrate(); }
    default long getDataEndPosition() { return l(); }
    default long l() { return getDataEndPosition(); }
    default t93 seekTo(long timeUs) { return j(timeUs); }
    default long getPosition() { return d(); }
    default boolean isPlaying() { return h(); }
}
