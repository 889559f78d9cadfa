// Stand-in for OkHttp's checkDuration under its renamed holder: a timeout in seconds as the builder's milliseconds;
// and its readMedium, handed on to okhttp3's.
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutOptions {
    public static int checkDuration(String name, long seconds) {
        if (seconds < 0) throw new IllegalStateException(name + " < 0");
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
        return (int) millis;
    }

    public static int readMedium(okio.BufferedSource source) throws java.io.IOException {
        return okhttp3.internal.Util.readMedium(source);
    }
}
