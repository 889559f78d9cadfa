/*
 * Wraps another call and pairs it with an Executor. cancel, isCanceled and request pass straight
 * to the wrapped call, while enqueue hands the wrapped call a CallbackForwarder built from this
 * wrapper and the caller's callback.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorCall implements CallDeclaration {
    public final Executor executor;
    public final CallDeclaration delegate;

    public ExecutorCall(Executor executor, CallDeclaration callDeclaration) {
        this.executor = executor;
        this.delegate = callDeclaration;
    }

    @Override
    public final CallDeclaration clone() {
        // Cloning the wrapped call and rewrapping it keeps the same executor on the copy.
        CallDeclaration clone = this.delegate.clone();
        return new ExecutorCall(this.executor, clone);
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }


    @Override
    public final void enqueue(ResponseCallback callback) {
        // The forwarder gets this wrapper, so it can reach the executor; the wrapped call only
        // ever sees the forwarder.
        this.delegate.enqueue(new CallbackForwarder(this, callback));
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final CallRequest request() {
        return this.delegate.request();
    }
}
