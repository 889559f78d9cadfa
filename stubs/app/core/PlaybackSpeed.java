// Stand-in for media3's PlaybackParameters (speed and pitch).
package app.core;

/**
 * Holds no speed or pitch, unlike media3's PlaybackParameters.
 */
public final class PlaybackSpeed {
}
