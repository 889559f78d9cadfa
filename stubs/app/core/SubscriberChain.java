// Stand-in for kotlinx.coroutines' CancellableContinuationImpl as a mutex waiter wraps it; a real CancellableContinuation does the work.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;

public final class SubscriberChain {
    public final CancellableContinuation cont;
    public final CoroutineContext context;
    /** The resume mode; the real continuation keeps its own, so a resume only hands it back. */
    public final int slot;
    /** The waiting queue's segment and index that this waiter sits in. */
    public EventPayload segment;
    public int index = -1;

    public SubscriberChain(CancellableContinuation cont, int slot) {
        this.cont = cont;
        this.context = cont.getContext();
        this.slot = slot;
    }

    /** Completes a resume that suspend's token started. */
    public void cancel(Object token) {
        ((Disposable) token).dispose();
    }

    public void onEvent(EventPayload segment, int index) {
        this.segment = segment;
        this.index = index;
    }

    @SuppressWarnings("unchecked")
    public void dispatch(Object value, int mode, Function3 onCancellation) {
        cont.resume(value, onCancellation);
    }

    /** Tries to resume with value; null when the waiter was already resumed or cancelled, else the token that completes it. */
    @SuppressWarnings("unchecked")
    public Disposable suspend(Object value, Function3 onCancellation) {
        Object token = cont.tryResume(value, null, onCancellation);
        return token == null ? null : () -> cont.completeResume(token);
    }

    @SuppressWarnings("unchecked")
    public void resumeWith(Object result) {
        cont.resumeWith(result);
    }

    public boolean shouldRetry(Throwable cause) {
        return cont.cancel(cause);
    }
}
