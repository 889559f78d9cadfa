// Stand-in for kotlinx.coroutines' Delay under renamed names: resume a continuation after a delay (scheduleResume) and
// run a block after a timeout (scheduleTimeout).
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public interface TimeoutDispatcher {
    void scheduleResume(long delayMillis, CancellableContinuation continuation);

    DisposableHandle scheduleTimeout(long delayMillis, Runnable block, CoroutineContext context);
}
