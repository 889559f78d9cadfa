/*
 * A playback state with one final field, the parameters of the finished stream.
 */
package app.core;

/**
 * The stream played to its end.
 */
public final class EndedState implements PlaybackState {
    public final PlaybackParams spec;

    public EndedState(PlaybackParams spec) {
        this.spec = spec;
    }
}
