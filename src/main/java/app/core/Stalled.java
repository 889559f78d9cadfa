/*
 * A single shared PlaybackError built with "Stalled"; the private constructor keeps instance the
 * only one.
 */
package app.core;

/**
 * The stream failed or showed no first frame in time.
 */
public final class Stalled extends PlaybackError {
    public static final Stalled instance = new Stalled();

    private Stalled() {
        super("Stalled");
    }
}
