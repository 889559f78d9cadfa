// Stand-in for Compose foundation's detectDragGestures; the stand-in UI delivers no pointer events, so no drag starts and it returns.
package app.core;

import kotlin.coroutines.Continuation;

public final class gr3 {
    public static Object e(it2 scope, t2 onDrag, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
