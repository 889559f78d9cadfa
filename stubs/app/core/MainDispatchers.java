// Stand-in for kotlinx-coroutines-android's Dispatchers.Main holder: a handler context on the main looper.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatchers {
    /**
     * This uses a plain Handler. kotlinx builds Dispatchers.Main on an async main-looper handler.
     */
    public static final MainDispatcherFactory main = new MainDispatcherFactory(new Handler(Looper.getMainLooper()), false);

    private MainDispatchers() {
    }
}
