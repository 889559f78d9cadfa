// Stand-in for the desugared executor wrapper ApiCompat shuts down: the executor it manages. It is a
// ForkJoinPool so that it compares with the common pool as the caller does.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;

public class ManagedExecutor extends ForkJoinPool {
    public final ExecutorService executor;

    public ManagedExecutor(ExecutorService executor) {
        super(1);
        this.executor = executor;
    }

    @Override
    public void shutdown() {
        executor.shutdown();
        super.shutdown();
    }
}
