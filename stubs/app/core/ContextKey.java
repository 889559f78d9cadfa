// Stand-in for Kotlin's kotlin.coroutines.CoroutineContext.Key under the renamed name ContextKey.
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey extends CoroutineContext.Key {
}
