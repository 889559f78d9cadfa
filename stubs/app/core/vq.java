// Stand-in for Kotlin's collection helpers and kotlinx.coroutines' shared-flow factories under the R8-merged holder vq.
package app.core;

import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public class vq extends CollectionUtils {
    protected vq() {
    }

    /** asStateFlow() */
    public static StateFlow p(MutableStateFlow flow) {
        return asStateFlow(flow);
    }

    /** MutableSharedFlow$default(extraBufferCapacity = capacity, onBufferOverflow = overflow): mask bits 0-2 stand for replay, extraBufferCapacity and onBufferOverflow. */
    public static MutableSharedFlow d(int capacity, int mask, BufferOverflow overflow) {
        // Replay is fixed at 0 and mask bit 1 is never read, where kotlinx.coroutines'
        // MutableSharedFlow takes replay as an argument.
        return SharedFlowKt.MutableSharedFlow(0, (mask & 2) != 0 ? 0 : capacity,
                (mask & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow);
    }

    /** listOf(element) */
    public static List Y(Object element) {
        return listOf(element);
    }

    /** listOf(vararg elements) */
    public static List Z(Object[] elements) {
        return listOf(elements);
    }

    /** lastIndex */
    public static int O(List list) {
        return lastIndex(list);
    }

    /** check(condition) */
    public static void y(boolean condition) {
        checkState(condition);
    }
}
