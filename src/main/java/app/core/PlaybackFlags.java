/*
 * Mutable holder for a counter and three boolean flags, with no behavior of its own.
 */
package app.core;

public final class PlaybackFlags {
    public int count;
    public boolean isEnabled;
    public boolean isActive;
    public boolean isReady;
}
