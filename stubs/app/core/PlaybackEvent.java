// Stand-in for a media3 player event as EventListener3 receives it. No member of it is read.
package app.core;

public final class PlaybackEvent {
}
