// Stand-in for kotlinx.coroutines' threadContextElements (ThreadContext.kt) under the renamed holder ContextUtils.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The count or the element of the context's thread-context elements, as withContextUndispatched takes it. */
    public static Object newCoroutineContext(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
