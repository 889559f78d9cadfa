/*
 * The screens' playback interface: play starts a PlaybackParams request, seekTo and reset act on
 * the current item.
 */
package app.core;

/**
 * Plays streams for the screens; PlaybackController is the one engine.
 */
public interface PlayerEngine {
    void play(PlaybackParams spec);

    /** Seeks within the current item, clamped to [0, duration]. */
    void seekTo(long positionMs);

    /** Full stop: the engine forgets the current and pending items. */
    void reset();
}
