// Stand-in for media3's DefaultAnalyticsCollector under its short names.
package app.core;

public final class pf0 extends PresenterFactory {
    /** MediaPeriodQueueTracker: e is the period being read. */
    public static final class Queue {
        public t42 e;
    }

    public final Queue d = new Queue();
    /** Its listener set: a(listener) adds an AnalyticsListener. */
    public zu0.Listeners f;

    /** generateReadingMediaPeriodEventTime. */
    public l7 K() {
        return H(d.e);
    }

    /** generateEventTime for a media period. */
    public l7 H(t42 period) {
        return new l7(period);
    }

    /** sendEvent. */
    public void L(l7 eventTime, int eventFlag, Object event) {
        sendEvent(eventTime, eventFlag, event);
    }
}
