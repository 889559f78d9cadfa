/*
 * A playback state with two final fields, the playback parameters and an optional snapshot.
 */
package app.core;

/**
 * The player is buffering; value is the last snapshot kept after a seek, or null.
 */
public final class EmptyState implements PlaybackState {
    public final PlaybackParams spec;
    public final PlaybackSnapshot value;

    public EmptyState(PlaybackParams spec, PlaybackSnapshot value) {
        this.spec = spec;
        this.value = value;
    }
}
