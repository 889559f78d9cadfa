package app.core;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventChannel {
    /**
     * When full, the oldest buffered event is dropped, never the new one.
     */
    public final SharedEventFlow events = vq.d(16, 1, OverflowPolicy.DROP_OLDEST);

    public final Object emit(Marker5 event, na0 continuation) {
        Object g = this.events.emit(event, continuation);
        if (g == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return g;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(Marker5 event) {
        this.events.tryEmit(event);
    }
}
