// Stand-in for Compose foundation's MutableInteractionSource under the renamed name da2: interactions emitted go out on a flow.
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class da2 implements InteractionSource {
    private final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public Object emit(Object interaction, Continuation continuation) {
        return flow.emit(interaction, continuation);
    }

    @Override
    public Flow<Object> getInteractions() {
        return flow;
    }
}
