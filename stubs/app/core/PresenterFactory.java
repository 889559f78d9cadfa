// Stand-in for media3's DefaultAnalyticsCollector: stamps events with their media period and hands
// them to its listeners.
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public class PresenterFactory {
    /** MediaPeriodQueueTracker: the period being read. */
    public static final class PeriodTracker {
        public Object readingPeriod;
    }

    /** Receives each event with its time and event flag. */
    public interface Listener {
        void onEvent(PlaybackEventTime eventTime, int eventFlag, Object event);
    }

    public final PeriodTracker periodTracker = new PeriodTracker();
    /** The time of the last event of each event flag. */
    public final android.util.SparseArray<PlaybackEventTime> eventTimes = new android.util.SparseArray<>();
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    /** The same listeners, as the metrics registration names them. */
    public final CopyOnWriteArrayList<Listener> metricsService = listeners;

    public PresenterFactory() {
    }

    /** Built from the player's clock (ExoPlayer.Builder's collector function); events are stamped with their period only. */
    public PresenterFactory(PresenterSource clock) {
    }

        public PlaybackEventTime eventTimeFor(ItemKey period) {
        return new PlaybackEventTime(period);
    }

    /**
     * Calls each listener at once on the caller's thread and never writes eventTimes; media3's
     * collector records the flag's event time first and delivers through its ListenerSet.
     */
    public void sendEvent(PlaybackEventTime eventTime, int eventFlag, Object event) {
        for (Listener listener : listeners) listener.onEvent(eventTime, eventFlag, event);
    }
}
