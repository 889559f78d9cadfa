/*
 * A coroutine context key that keeps a handler and points at a root key that is never itself a
 * NestedKey.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class NestedKey implements CoroutineContext.Key {
    public final CoroutineContext.Key rootKey;
    public final Function1 handler;

    public NestedKey(CoroutineContext.Key baseKey, Function1 function1) {
        CoroutineContext.Key context;
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.handler = function1;
        // Nesting is flattened: a NestedKey base contributes its own rootKey, which by the same
        // rule is already a plain key, so chains never form.
        if (baseKey instanceof NestedKey) {
            context = ((NestedKey) baseKey).rootKey;
        } else {
            context = baseKey;
        }
        this.rootKey = context;
    }
}
