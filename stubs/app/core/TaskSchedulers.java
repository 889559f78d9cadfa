// Stand-in for Google Play services' TaskExecutors: the direct and the main-thread executor.
package app.core;

public final class TaskSchedulers {
    public static final DirectExecutor DIRECT = new DirectExecutor();
    public static final MainThreadExecutor MAIN = new MainThreadExecutor(2);
}
