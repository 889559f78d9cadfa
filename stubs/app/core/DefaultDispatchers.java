// Stand-in for kotlinx.coroutines' DefaultExecutor as a Delay: one daemon thread that runs delayed resumes and timeouts.
package app.core;

import java.util.concurrent.Executors;

public final class DefaultDispatchers {
    /**
     * Unlike DefaultExecutor, this thread never stops when idle.
     */
    public static final TimeoutDispatcher DEFAULT = new ExecutorDispatcher(Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    }));

    private DefaultDispatchers() {
    }
}
