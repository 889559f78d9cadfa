/*
 * Holds an owner, a token, three Function3 callbacks, extra arguments and a suspend lambda, plus a
 * mutable pending object and an index. release() dispatches the pending object with the index and
 * the owner's scope when it is a PendingCallback. It calls release() when the pending object is a
 * Releasable, and does nothing for any other value, including null.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public final class CallbackHolder {
    public final Function3 first;
    public final Object extra;
    public final Function3 last;
    public final SuspendLambda meta;
    public final CallbackOwner owner;
    public Object pending;
    public final Function3 second;
    public final Object token;
    /**
     * Starts at -1 until it is assigned elsewhere, and release forwards whatever value it holds at
     * that moment.
     */
    public int index = -1;

    public CallbackHolder(CallbackOwner callbackOwner, Object obj, Function3 function3, Function3 function32, ExtraArgs extraArgs, SuspendLambda suspendLambda, Function3 function33) {
        this.owner = callbackOwner;
        this.token = obj;
        this.first = function3;
        this.second = function32;
        this.extra = extraArgs;
        this.meta = suspendLambda;
        this.last = function33;
    }

    public final void release() {
        Object obj = this.pending;
        if (obj instanceof PendingCallback) {
            ((PendingCallback) obj).dispatch(this.index, this.owner.scope);
            return;
        }
        Releasable releasable;
        if (obj instanceof Releasable) {
            releasable = (Releasable) obj;
        } else {
            releasable = null;
        }
        if (releasable != null) {
            releasable.release();
        }
    }
}
