// Stand-in for media3's AnalyticsListener.EventTime under the name the analytics dispatch uses:
// the media period an event belongs to.
package app.core;

public class PlaybackEventTime {
    public final Object period;

    public PlaybackEventTime(Object period) {
        this.period = period;
    }
}
