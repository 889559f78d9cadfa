// Stand-in for media3's Timeline as seen by an analytics event.
package app.core;

public final class TimelineStats {
}
