// Stand-in for kotlinx.coroutines' DisposableFutureHandle: disposing it cancels the scheduled future.
package app.core;

import java.util.concurrent.Future;
import kotlinx.coroutines.DisposableHandle;

public final class FutureHandle implements DisposableHandle {
    public final Future future;

    public FutureHandle(Future future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }
}
