// Stand-in for media3's MediaMetricsListener: a platform playback metrics session, listening to the analytics collector.
package app.core;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackSession;

public final class MediaMetricsSession implements PresenterFactory.Listener {
    private final PlaybackSession session;

    private MediaMetricsSession(PlaybackSession session) {
        this.session = session;
    }

    /** Null when the platform has no media metrics service. */
    public static MediaMetricsSession create(Context context) {
        MediaMetricsManager manager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
        return manager == null ? null : new MediaMetricsSession(manager.createPlaybackSession());
    }

    public LogSessionId getLogSessionId() {
        return session.getSessionId();
    }

    /**
     * This stub leaves the body empty, while media3's MediaMetricsListener turns these events into
     * playback metrics that it reports to the session.
     */
    @Override
    public void onEvent(PlaybackEventTime eventTime, int eventFlag, Object event) {
    }
}
