/*
 * A playback state with two final fields, the playback parameters and the PlaybackError that
 * stopped playback.
 */
package app.core;

/**
 * Playback stopped for good after error.
 */
public final class GaveUpState implements PlaybackState {
    public final PlaybackParams spec;
    public final PlaybackError error;

    public GaveUpState(PlaybackParams spec, PlaybackError error) {
        this.spec = spec;
        this.error = error;
    }
}
