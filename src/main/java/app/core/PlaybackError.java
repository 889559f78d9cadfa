/*
 * A named failure reason; subclasses pass their name to the package-private constructor and
 * toString returns it.
 */
package app.core;

/**
 * Why playback failed: Stalled and DecoderError are retried, RateLimitError and NetworkLost are not.
 */
public abstract class PlaybackError {
    private final String name;

    PlaybackError(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
