// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name KotlinSupport; the members are Intrinsics' own, with kotlinx.coroutines' context merge.
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class KotlinSupport extends Intrinsics {
    /** The context of a new coroutine: the added context on top of the original one. */
    public static CoroutineContext mergeContexts(CoroutineContext original, CoroutineContext added, boolean isNewCoroutine) {
        // Ignores isNewCoroutine; kotlinx.coroutines copies copyable elements for it.
        return original.plus(added);
    }
}
