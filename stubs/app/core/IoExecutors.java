// Stand-in for the architecture components' IO executor that Room runs queries on.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class IoExecutors {
    public static final Executor ioExecutor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "db-io");
        thread.setDaemon(true);
        return thread;
    });

    private IoExecutors() {
    }
}
