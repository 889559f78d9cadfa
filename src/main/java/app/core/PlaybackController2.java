package app.core;

/**
 * Adds transport controls to PlayerComponent; getPosition returns a long.
 */
public interface PlaybackController2 extends PlayerComponent {

  boolean isPlaying();

  void play();

  void pause();

  void seekTo(CoroutineDispatcher2 startPositionUs, Phase index, long positionMs);

  void stop();

  long getPosition();
}
