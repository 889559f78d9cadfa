/*
 * Adapts a ConstantFlow into a Flow by wrapping each downstream collector in a PlaybackStep built
 * from the buffer size, then collecting the wrapped flow into it.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class FlowEmitterAdapter implements Flow {
    public final int bufferSize;
    public final ConstantFlow flow;

    @Override
    public Object collect(FlowCollector collector, Continuation callback) {
        PlaybackStep step = new PlaybackStep(this.bufferSize, 1, collector);
        Object result = this.flow.collect(step, callback);
        // The suspension marker must pass through unchanged so the caller suspends. Any other
        // completion value is replaced by Unit, because collect reports only that collection
        // finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public FlowEmitterAdapter(ConstantFlow flow, int bufferSize) {
        this.flow = flow;
        this.bufferSize = bufferSize;
    }
}
