// Stand-in for media3's PlayerId.LogSessionIdApi31: the player's settable LogSessionId.
package app.core;

import android.media.metrics.LogSessionId;

public final class SessionIdRecorder {
    public LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;

    public void setLogSessionId(LogSessionId id) {
        logSessionId = id;
    }
}
