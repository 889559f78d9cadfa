// Stand-in for kotlinx coroutineScope as a pointer handler runs its gesture block; the stand-in UI delivers no pointer events, so the block ends at once.
package app.core;

import kotlin.coroutines.Continuation;

public final class mi2 {
    public static Object z(Object block, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
