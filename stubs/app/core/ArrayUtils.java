// Stand-in for Kotlin's collection helpers under the renamed holder ArrayUtils; the members are CollectionUtils' own,
// plus kotlinx.coroutines' fuseSharedFlow.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ArrayUtils extends CollectionUtils {
    /**
     * fuseSharedFlow: the flow itself where no buffer is asked for, else kotlinx's buffer and flowOn over a plain view
     * of it (the view keeps buffer from asking the flow to fuse again).
     */
    public static Flow fuse(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        if ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow;
        }
        Flow plain = flow::collect;
        return FlowKt.flowOn(FlowKt.buffer(plain, capacity, onBufferOverflow), context);
    }
}
