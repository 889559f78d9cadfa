package app.core;

/**
 * Plays streams for the screens; PlaybackController is the one engine.
 */
public interface PlayerEngine {
    void play(PlaybackParams spec);
}
