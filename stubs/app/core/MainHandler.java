// Stand-in for Google Play services' main-looper Handler that the main-thread task executor posts to.
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
