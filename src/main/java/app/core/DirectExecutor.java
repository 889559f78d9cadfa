/*
 * Runs each submitted task immediately on the caller's thread before execute returns.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
