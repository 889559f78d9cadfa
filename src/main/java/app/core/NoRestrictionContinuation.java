/*
 * Base for restricted-suspension continuations whose context is always EmptyCoroutineContext. The
 * constructor rejects a completion carrying any other context, and getContext returns the empty
 * context unconditionally.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public abstract class NoRestrictionContinuation extends RestrictedContinuationImpl {
    public NoRestrictionContinuation(final Continuation coroutineCallback) {
        super(coroutineCallback);
        // A null callback is allowed. Any context other than EmptyCoroutineContext is rejected.
        if (coroutineCallback != null && coroutineCallback.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        // Returned without consulting the completion, whose context the constructor has already
        // checked.
        return EmptyCoroutineContext.INSTANCE;
    }
}
