// Stand-in for media3's PlayerId: the platform LogSessionId of a player.
package app.core;

import android.media.metrics.LogSessionId;

public class PlayerIdHolder {
    private final LogSessionId id;

    public PlayerIdHolder(LogSessionId id) {
        this.id = id;
    }

    public LogSessionId logSessionId() {
        return id;
    }
}
