/*
 * Publishes Marker5 events through a MutableSharedFlow created with BufferOverflow.DROP_OLDEST,
 * which drops the oldest buffered value instead of suspending when full.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventChannel {
    public final MutableSharedFlow events = vq.d(16, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(Marker5 event, Continuation continuation) {
        Object g = this.events.emit(event, continuation);
        // A suspended emit passes the marker up so the caller suspends; otherwise Unit is
        // returned.
        if (g == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return g;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(Marker5 event) {
        this.events.tryEmit(event);
    }
}
