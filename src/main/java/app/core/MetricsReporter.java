/*
 * Runnable that creates a media metrics session for the stored context and hands the session's log
 * session id to a shared recorder. When creation returns null, it logs a warning and returns
 * without registering or recording anything. When isLive is set, the session is also added to the
 * owner's presenter factory metrics service before the id is recorded. The recorder is written
 * only while holding the holder's monitor.
 */
package app.core;

import android.content.Context;
import android.media.metrics.LogSessionId;

public final class MetricsReporter implements Runnable {
    public final Context context;

    public final SessionRecorderHolder lock;

    public final PlayerImpl owner;

    public final boolean isLive;

    public MetricsReporter(Context context, boolean isLive, PlayerImpl owner, SessionRecorderHolder lock) {
        this.context = context;
        this.isLive = isLive;
        this.owner = owner;
        this.lock = lock;
    }

    @Override
    public final void run() {
        Context context = this.context;
        boolean isLive = this.isLive;
        PlayerImpl player = this.owner;
        SessionRecorderHolder holder = this.lock;
        MediaMetricsSession session = MediaMetricsSession.create(context);
        if (session == null) {
            NodeUtils.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return;
        }
        if (isLive) {
            PresenterFactory presenterFactory = player.presenterFactory;
            // getClass() here only forces a NullPointerException if the factory is null, before
            // its metrics service is touched.
            presenterFactory.getClass();
            presenterFactory.metricsService.add(session);
        }
        LogSessionId logSessionId = session.getLogSessionId();
        // Locking the holder makes this write exclusive with any other code that synchronizes on
        // the same holder object.
        synchronized (holder) {
            SessionIdRecorder recorder = holder.recorder;
            recorder.getClass();
            recorder.setLogSessionId(logSessionId);
        }
    }
}
