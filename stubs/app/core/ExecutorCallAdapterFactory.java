// Stand-in for Retrofit's DefaultCallAdapterFactory with its callback executor (R8's ExecutorCallAdapterFactory).
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
