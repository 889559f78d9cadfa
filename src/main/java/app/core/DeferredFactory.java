/*
 * Turns a PendingCall into a CancellableFuture: the future is built around the call, a
 * FutureCompletionHandler wrapping it is enqueued on the call, and the future is returned without
 * waiting. getResolvedType returns type for every kind.
 */
package app.core;

import java.lang.reflect.Type;

public final class DeferredFactory implements Resolver {

    public final int kind;
    public final Type type;

    public DeferredFactory(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Type getResolvedType() {
        int kind = this.kind;
        if (kind != 0) {
            return this.type;
        }
        return this.type;
    }

    @Override
    public final Object resolve(PendingCall callDetector) {
        switch (this.kind) {
            case 0: {
                CancellableFuture completableFuture = new CancellableFuture(callDetector);
                callDetector.enqueue(new FutureCompletionHandler(completableFuture, 0));
                return completableFuture;
            }
            // Every kind other than 0, negatives included, uses handler mode 1.
            default: {
                CancellableFuture deferred = new CancellableFuture(callDetector);
                callDetector.enqueue(new FutureCompletionHandler(deferred, 1));
                return deferred;
            }
        }
    }
}
