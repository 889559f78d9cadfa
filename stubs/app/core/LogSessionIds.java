// Stand-in for the holder of the platform's LogSessionId.LOG_SESSION_ID_NONE.
package app.core;

import android.media.metrics.LogSessionId;

public final class LogSessionIds {
    public static LogSessionId none() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
