// Stand-in for OkHttp's checkDuration under its renamed holder: a timeout in seconds as the builder's milliseconds.
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutOptions {
    public static int checkDuration(String name, long seconds) {
        if (seconds < 0) throw new IllegalStateException(name + " < 0");
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
        return (int) millis;
    }
}
