// The owner of the suspend functions whose resumption frames are ResultContinuation3 and ContinuationState2.
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Two suspend entry points, each taking one argument and returning its result or the suspension
 * marker.
 */
public interface SuspendingOperation {
    Object execute(Object argument, Continuation continuation);

    Object run(Object argument, Continuation continuation);
}
