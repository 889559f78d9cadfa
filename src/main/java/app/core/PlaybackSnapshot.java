/*
 * An immutable ready state whose changes go through copyWith, which picks each field from the old
 * snapshot or the argument by mask bit. extractInfo lets callers, such as seeking and progress
 * saving in the player view model, read a position from any state that still holds a snapshot.
 */
package app.core;

/**
 * The player is ready: where it is, how long the stream is and how much is buffered, whether it is
 * playing, and the video size when known.
 */
public final class PlaybackSnapshot implements PlaybackState {
    public final PlaybackParams spec;
    public final long positionMs;
    public final Long duration;
    public final long bufferedMs;
    public final boolean isPlaying;
    public final Integer videoWidth;
    public final Integer videoHeight;

    public PlaybackSnapshot(PlaybackParams spec, long positionMs, Long duration, long bufferedMs, boolean isPlaying, Integer videoWidth, Integer videoHeight) {
        this.spec = spec;
        this.positionMs = positionMs;
        this.duration = duration;
        this.bufferedMs = bufferedMs;
        this.isPlaying = isPlaying;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    // Each set bit in mask keeps the field of snapshot instead of the argument; isPlaying is always kept.
    public static PlaybackSnapshot copyWith(PlaybackSnapshot snapshot, PlaybackParams spec, long positionMs, Long duration, long bufferedMs, Integer videoWidth, Integer videoHeight, int mask) {
        // For example mask 2 keeps positionMs and takes every other field from the arguments; bit
        // 16 has no field, since isPlaying is always copied from snapshot.
        return new PlaybackSnapshot((mask & 1) != 0 ? snapshot.spec : spec, (mask & 2) != 0 ? snapshot.positionMs : positionMs,
                (mask & 4) != 0 ? snapshot.duration : duration, (mask & 8) != 0 ? snapshot.bufferedMs : bufferedMs, snapshot.isPlaying,
                (mask & 32) != 0 ? snapshot.videoWidth : videoWidth, (mask & 64) != 0 ? snapshot.videoHeight : videoHeight);
    }

    // The snapshot a state carries: its own, the one kept while buffering or reconnecting, else null.
    public static PlaybackSnapshot extractInfo(Marker4 state) {
        if (state instanceof PlaybackSnapshot) {
            return (PlaybackSnapshot) state;
        }
        if (state instanceof EmptyState) {
            return ((EmptyState) state).value;
        }
        // Any other state, or null, gives null, so every caller has to handle a missing snapshot.
        return state instanceof ReconnectingState ? ((ReconnectingState) state).info : null;
    }
}
