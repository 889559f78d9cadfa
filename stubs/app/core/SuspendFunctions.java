// Stand-in for a renamed kotlin holder of suspend-function calls (SuspendFunctions), as SuspendInvokeState re-enters it.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    /** Calls the suspend function with its argument under the caller's continuation. */
    public static Object call(Object function, Object argument, Continuation continuation) {
        return ((Function2) function).invoke(argument, continuation);
    }
}
