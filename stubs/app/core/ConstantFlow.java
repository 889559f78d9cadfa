// Stand-in for kotlinx.coroutines' flow { } builder under another name: a cold flow that runs its block per collector; with a kind, distinctUntilChanged (1), flowOf (2) or the flow given.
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

    /** Kind 1: distinctUntilChanged() of upstream (LibraryViewModel's search query); 2: upstream emitted once as a value; other kinds: upstream, a flow, as it is. */
    public ConstantFlow(int kind, Object upstream) {
        this.flow = kind == 1 ? FlowKt.distinctUntilChanged((Flow) upstream) : kind == 2 ? FlowKt.flowOf(upstream) : (Flow) upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
