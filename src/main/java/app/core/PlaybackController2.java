/*
 * Adds playback control and position queries to a PlayerComponent.
 */
package app.core;

import kotlinx.coroutines.CoroutineStart;

public interface PlaybackController2 extends PlayerComponent {

  boolean isPlaying();

  void play();

  void pause();

  void seekTo(CoroutineStart startPositionUs, Phase index, long positionMs);

  void stop();

  long getPosition();
}
