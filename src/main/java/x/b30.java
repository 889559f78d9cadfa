/*
 * A CompletableFuture tied to a Retrofit Call: cancel(true) also cancels the call, while
 * cancel(false) leaves it running.
 */
package x;

import java.util.concurrent.CompletableFuture;

public final class b30 extends CompletableFuture {
    public final retrofit2.Call i;

    public b30(retrofit2.Call source) {
        this.i = source;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            this.i.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
