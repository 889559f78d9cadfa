/*
 * Completes a CancellableFuture from a callback-style call result. Failures always complete the
 * future exceptionally. In variant 0, a successful raw response completes the future with its
 * body, and an unsuccessful one completes it with a ResponseFailure wrapping the response. Any
 * other variant completes the future normally with the whole response, whatever its status.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

public final class FutureCompletionHandler implements CallCallback {
    public final int variant;
    public final CancellableFuture future;

    public FutureCompletionHandler(CancellableFuture cancellableFuture, int i) {
        this.variant = i;
        this.future = cancellableFuture;
    }

    @Override // app.core.CallCallback
    public final void onFailure(CallDeclaration call, Throwable th) {
        switch (this.variant) {
            case 0:
                this.future.completeExceptionally(th);
                break;
            default:
                this.future.completeExceptionally(th);
                break;
        }
    }

    @Override // app.core.CallCallback
    public final void onResponse(CallDeclaration call, ResponseResult response) {
        switch (this.variant) {
            case 0:
                boolean zIsSuccessful = response.raw.isSuccessful();
                CompletableFuture completableFuture = this.future;
                if (zIsSuccessful) {
                    completableFuture.complete(response.body);
                    break;
                } else {
                    completableFuture.completeExceptionally(new ResponseFailure(response));
                    break;
                }
            default:
                this.future.complete(response);
                break;
        }
    }
}
