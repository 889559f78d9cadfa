// Stand-in for media3's DrmSessionManager: the calls a player makes on the manager that serves its DRM sessions.
package app.core;

import android.os.Looper;

public interface DrmSessionSource {
    void setPlayer(Looper looper, PlayerIdentity playerId);

    int getCryptoType(Format format);

    void prepare();

    SessionReference preacquireSession(DrmEventDispatcher eventDispatcher, Format format);

    /** The session for the format, or null when it needs none. */
    Object acquireSession(DrmEventDispatcher eventDispatcher, Format format);

    void release();
}
