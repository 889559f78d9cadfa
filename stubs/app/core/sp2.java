// Stand-in for media3's PlaybackParameters as seen by an analytics event.
package app.core;

public final class sp2 {
}
