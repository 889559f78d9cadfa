// Stand-in for media3's AnalyticsListener.EventTime under its short name.
package app.core;

public final class l7 extends PlaybackEventTime {
    public l7(t42 period) {
        super(period);
    }
}
