// Stand-in for kotlinx.coroutines' Segment as a select clause holds it: cancels the waiter at an index of the segment.
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface PendingCallback {
    void dispatch(int index, CoroutineContext context);
}
