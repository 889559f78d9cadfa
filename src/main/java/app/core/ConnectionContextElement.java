/*
 * Coroutine context element that carries a ConnectionWrapper under one static key shared by every
 * instance, so a combined context holds at most one of them. Lookups, plus and minusKey use
 * Kotlin's default element behaviour, which compares the given key with getKey().
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ConnectionContextElement implements CoroutineContext.Element {
    public static final ConfigSupport key = new ConfigSupport(18);
    public final ConnectionWrapper connectionWrapper;

    public ConnectionContextElement(ConnectionWrapper connectionWrapper2) {
        this.connectionWrapper = connectionWrapper2;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        // A single element folds by applying the operation exactly once, with this element as its
        // only entry.
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return CoroutineContext.Element.DefaultImpls.plus(this, other);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }
}
