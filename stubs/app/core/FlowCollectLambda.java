// Stand-in for kotlinx.coroutines' UndispatchedContextCollector (ChannelFlow.kt): emits into the downstream collector in the context it was collected in.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

public final class FlowCollectLambda implements FlowCollector<Object> {
    private final FlowCollector<Object> downstream;
    private final CoroutineContext emitContext;
    private final Object countOrElement;

    public FlowCollectLambda(FlowCollector downstream, CoroutineContext emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
        this.countOrElement = ContextUtils.newCoroutineContext(emitContext);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(emitContext, value, countOrElement,
                (item, next) -> downstream.emit(item, (Continuation) next), continuation);
    }
}
