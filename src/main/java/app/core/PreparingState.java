/*
 * One of the PlaybackState values, carrying the parameters of the stream being prepared in spec.
 */
package app.core;

/**
 * play() has handed the stream to the player and nothing has come back yet.
 */
public final class PreparingState implements PlaybackState {
    public final PlaybackParams spec;

    public PreparingState(PlaybackParams spec) {
        this.spec = spec;
    }
}
