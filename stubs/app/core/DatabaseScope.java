// Stand-in for R8-merged static helpers under the holder DatabaseScope: kotlinx.coroutines' cancel(context, cause)
// and CoroutineScope(context) among them.
package app.core;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class DatabaseScope {
    private DatabaseScope() {
    }

    /** CoroutineContext.cancel(cause): cancels the context's job, if it has one. */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** CoroutineScope(context): a scope over the context, with a job of its own when it has none. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
