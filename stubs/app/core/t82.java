// Stand-in for Compose foundation's awaitAllPointersUp (an AwaitPointerEventScope extension) under the renamed holder t82, as SuspendingState re-enters it.
package app.core;

import kotlin.coroutines.Continuation;

public final class t82 {
    private t82() {
    }

    /** Waits until no pointer is down; the stand-in UI delivers no pointer events, so none is down and it returns at once. */
    public static Object c(bq3 scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
