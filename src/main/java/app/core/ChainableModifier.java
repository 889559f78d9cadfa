/*
 * Declares a modifier chain that can be joined to another chain, folded over with an operation,
 * and wrapped or prefixed by a coroutine context key.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ChainableModifier {
    ContextElement wrapWith(CoroutineContext.Key key);

    ChainableModifier andThen(ChainableModifier other);

    Object foldIn(Object initial, SuspendFunction2 operation);

    ChainableModifier prepend(CoroutineContext.Key key);
}
