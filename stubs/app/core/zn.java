// Stand-in for Compose foundation's awaitEachGesture: the stand-in UI delivers no pointer events, so no gesture ever starts and it returns.
package app.core;

import kotlin.coroutines.Continuation;

public final class zn {
    public static Object x(it2 scope, Object block, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
