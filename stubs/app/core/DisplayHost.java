// Stand-in for media3's frame-release display helper: keeps the default display's refresh rate.
package app.core;

import android.view.Display;

public class DisplayHost {
    public float refreshRate;

    public static void updateDefaultDisplay(DisplayHost host, Display display) {
        if (display != null) {
            host.refreshRate = display.getRefreshRate();
        }
    }
}
