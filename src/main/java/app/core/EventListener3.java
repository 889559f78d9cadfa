/*
 * Single-method callback interface that is handed a PlaybackEvent.
 */
package app.core;

public interface EventListener3 {
    void onEvent(PlaybackEvent event);
}
