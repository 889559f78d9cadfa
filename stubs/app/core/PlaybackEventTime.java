// Stand-in for media3's AnalyticsListener.EventTime under the name the analytics dispatch uses:
// the media period an event belongs to.
package app.core;

public final class PlaybackEventTime {
    public final ItemKey period;

    public PlaybackEventTime(ItemKey period) {
        this.period = period;
    }
}
