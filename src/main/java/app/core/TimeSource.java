/*
 * Playback clock contract: seek to a millisecond position, read the position and report playing
 * state.
 */
package app.core;

public interface TimeSource {

    t93 seekTo(long positionMs);

    long getPosition();

    boolean isPlaying();
}
