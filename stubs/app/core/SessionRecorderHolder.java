// Stand-in for media3's PlayerId whose LogSessionId is set once the metrics session exists.
package app.core;

import android.media.metrics.LogSessionId;

public final class SessionRecorderHolder extends PlayerIdHolder {
    public final SessionIdRecorder recorder = new SessionIdRecorder();

    public SessionRecorderHolder() {
        super(LogSessionId.LOG_SESSION_ID_NONE);
    }

    @Override
    public LogSessionId logSessionId() {
        return recorder.logSessionId;
    }
}
