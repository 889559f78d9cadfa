package app.core;

/**
 * What the player is doing, as published by PlaybackController.
 */
public interface PlaybackState extends Marker4 {
}
