package app.core;

/** Stands in for media3's AnalyticsListener.EventTime under the name the analytics event lambdas use; a PlaybackEventTime. */
public class EventContext extends PlaybackEventTime {
    public EventContext(Object period) {
        super(period);
    }
}
