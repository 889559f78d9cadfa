/*
 * Reads the state at call time rather than at construction, so a callback replaced later is the
 * one that runs; the value must be a Function0.
 */
package app.core;

/** Invokes the callback that a state holds (the latest one handed in, as rememberUpdatedState keeps it). */
public final class CallbackInvoker implements Action2 {
    public final Callback callback;
    public final int kind;

    public CallbackInvoker(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((kotlin.jvm.functions.Function0) callback.getValue()).invoke();
    }
}
