package app.core;

import kotlin.coroutines.Continuation;

public abstract class NoRestrictionContinuation extends BaseContinuation {
    public NoRestrictionContinuation(final Continuation coroutineCallback) {
        super(coroutineCallback);
        // A null callback is allowed. Any context other than EmptyContext is rejected.
        if (coroutineCallback != null && coroutineCallback.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final ChainableModifier getContext() {
        return EmptyContext.INSTANCE;
    }
}
