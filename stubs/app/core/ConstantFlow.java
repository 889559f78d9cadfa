// Stand-in for kotlinx.coroutines' flow { } builder under another name: a cold flow that runs its block per collector; with a kind, distinctUntilChanged.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class ConstantFlow implements Flow {
    private final Flow flow;

    /** block is a suspend function of (FlowCollector, Continuation). */
    public ConstantFlow(Object block) {
        this.flow = FlowKt.flow((Function2) block);
    }

    /** distinctUntilChanged() of upstream (kind 1, as LibraryViewModel's search query takes it). */
    public ConstantFlow(int kind, Flow upstream) {
        this.flow = FlowKt.distinctUntilChanged(upstream);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
