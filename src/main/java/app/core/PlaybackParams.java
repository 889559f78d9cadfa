/*
 * Immutable request handed to PlayerEngine.play; withStartPosition copies every field but the
 * start.
 */
package app.core;

/**
 * One request to play: the stream URL, its kind, where to start, the title shown, and whether it is
 * background audio (the fallback played after giving up).
 */
public final class PlaybackParams {
    public final String url;
    public final MediaKind type;
    public final long startPositionMs;
    public final String title;
    public final boolean isBackgroundAudio;

    public PlaybackParams(String url, MediaKind type, long startPositionMs, String title, boolean isBackgroundAudio) {
        this.url = url;
        this.type = type;
        this.startPositionMs = startPositionMs;
        this.title = title;
        this.isBackgroundAudio = isBackgroundAudio;
    }

    // Bit 4 of mask starts at 0; isBackgroundAudio is false.
    public PlaybackParams(String url, MediaKind type, long startPositionMs, String title, int mask) {
        // For example mask 4 gives start 0 whatever was passed, and mask 0 keeps startPositionMs;
        // other bits have no effect.
        this(url, type, (mask & 4) != 0 ? 0L : startPositionMs, title, false);
    }

    /**
     * Keeps isBackgroundAudio, unlike the mask constructor, which always sets it false.
     */
    public static PlaybackParams withStartPosition(PlaybackParams spec, long startPositionMs) {
        return new PlaybackParams(spec.url, spec.type, startPositionMs, spec.title, spec.isBackgroundAudio);
    }
}
