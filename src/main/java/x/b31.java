/*
 * A CancellationException whose message depends on kind: 1 picks the coroutine-scope text and any
 * other value picks the rememberCoroutineScope text.
 */
package x;

import java.util.concurrent.CancellationException;

public final class b31 extends CancellationException {
    public b31(int kind) {
        super(kind == 1
                ? "The coroutine scope left the composition"
                : "rememberCoroutineScope left the composition");
    }

    // Only signals cancellation, so no stack trace is captured.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
