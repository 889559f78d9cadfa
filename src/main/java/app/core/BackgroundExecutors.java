/*
 * Holds a shared BoundedCache of size 16. Class initialization builds a pool with no core threads
 * and at most one worker from a factory named "fonts", so queued tasks run one at a time and the
 * idle thread ends after 10 seconds; it also creates a PendingRegistry.
 */
package app.core;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutors {
    public static final Object placeholder = null;
    public static final BoundedCache cache = new BoundedCache(16);

    static {
        NamedThreadFactory factory = new NamedThreadFactory("fonts", 0);
        new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), factory)
                .allowCoreThreadTimeOut(true);
        new PendingRegistry(0);
    }
}
