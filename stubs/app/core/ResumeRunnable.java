// Stand-in for kotlinx.coroutines' ResumeUndispatchedRunnable (R8 gave it a kind): resumes the continuation with Unit
// on the dispatcher's thread without dispatching again.
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ResumeRunnable implements Runnable {
    public final int kind;
    public final CoroutineDispatcher dispatcher;
    public final CancellableContinuation continuation;

    public ResumeRunnable(int kind, CoroutineDispatcher dispatcher, CancellableContinuation continuation) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
