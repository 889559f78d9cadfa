// Stand-in for media3's NetworkTypeObserver as the telephony callback reports to it: its executor and the network type it was told.
package app.core;

import java.util.concurrent.Executor;

public class NetworkStateMonitor {
    public final Executor executor;
    public int networkType;

    public NetworkStateMonitor(Executor executor) {
        this.executor = executor;
    }

    public void onNetworkType(int type) {
        // Only records the type, while media3 also notifies its registered listeners when the type
        // changes.
        networkType = type;
    }
}
