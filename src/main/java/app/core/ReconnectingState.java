/*
 * spec keeps the stream to reconnect to. info may be null, so readers must check it before use.
 */
package app.core;

/**
 * A reconnect is pending after an error; info is the last snapshot, or null.
 */
public final class ReconnectingState implements PlaybackState {
    public final PlaybackParams spec;
    public final PlaybackSnapshot info;

    public ReconnectingState(PlaybackParams spec, PlaybackSnapshot info) {
        this.spec = spec;
        this.info = info;
    }
}
