// Stand-in for Retrofit's Call, Callback, Response and HttpException under renamed names, and its executor-callback forwarding: the members the call adapters call.
package app.core;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

/** Retrofit's Call as the call adapters resolve it. */
interface PendingCall {
    void enqueue(ResponseCallback callback);

    void cancel();
}

/** Retrofit's Call. */
interface CallDeclaration extends PendingCall {
    CallDeclaration clone();

    boolean isCanceled();

    CallRequest request();
}

/** Retrofit's Callback. */
interface ResponseCallback {
    void onResponse(CallDeclaration call, ResponseResult response);

    void onFailure(CallDeclaration call, Throwable failure);
}

/** Retrofit's Callback, as the future adapters implement it. */
interface CallCallback extends ResponseCallback {
}

/** OkHttp's Request as a call reports it. */
final class CallRequest {
}

/** Retrofit's Response: the raw OkHttp response and the converted body. */
final class ResponseResult {
    public final okhttp3.Response raw;
    public final Object body;

    ResponseResult(okhttp3.Response raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}

/** Retrofit's HttpException: a response whose status is not a success. */
final class ResponseFailure extends RuntimeException {
    public final ResponseResult response;

    ResponseFailure(ResponseResult response) {
        super("HTTP " + response.raw.code() + " " + response.raw.message());
        this.response = response;
    }
}

/** The future a call adapter returns; cancelling it cancels the call. */
final class CancellableFuture extends CompletableFuture {
    private final PendingCall call;

    CancellableFuture(PendingCall call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) call.cancel();
        return super.cancel(mayInterruptIfRunning);
    }
}

/** Hands each callback of the delegate call on to the callback executor. */
final class CallbackForwarder implements ResponseCallback {
    private final ExecutorCall call;
    private final ResponseCallback callback;

    CallbackForwarder(ExecutorCall call, ResponseCallback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(CallDeclaration delegate, ResponseResult response) {
        call.executor.execute(() -> {
            if (call.delegate.isCanceled()) callback.onFailure(call, new IOException("Canceled"));
            else callback.onResponse(call, response);
        });
    }

    @Override
    public void onFailure(CallDeclaration delegate, Throwable failure) {
        call.executor.execute(() -> callback.onFailure(call, failure));
    }
}
