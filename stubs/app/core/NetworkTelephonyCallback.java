// Stand-in for media3's NetworkTypeObserver display-info callback: tells the monitor 5G non-standalone (10) when the override says so, else LTE (5).
package app.core;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTelephonyCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkStateMonitor monitor;

    public NetworkTelephonyCallback(NetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean fiveG = override == 3 || override == 4 || override == 5;
        monitor.onNetworkType(fiveG ? 10 : 5);
    }
}
