// Stand-in for kotlinx.coroutines' Delay under renamed names: resume a continuation after a delay (scheduleResume) and
// run a block after a timeout (scheduleTimeout).
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface TimeoutDispatcher {
    void scheduleResume(long delayMillis, CancellableContinuation continuation);

    TimeoutHandle scheduleTimeout(long delayMillis, Runnable block, CoroutineContext context);
}
