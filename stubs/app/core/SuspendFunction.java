// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under the renamed name SuspendFunction (member j in place of invoke).
package app.core;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction extends Function2 {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }

    /**
     * The nested-scroll post-fling merged into this name (consumed and available are packed
     * velocities): the stand-in UI has no parent connection to hand the fling to, so none of it is
     * taken (Velocity.Zero).
     */
    default Object call(long consumed, long available, kotlin.coroutines.Continuation continuation) {
        return new FlingVelocity(0L);
    }
}
