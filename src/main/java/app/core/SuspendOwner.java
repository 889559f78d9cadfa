// The owner of suspend functions whose resumption frames (ResumeContinuation, ResumeContinuation2, ResumeContinuation3, SuspendContinuation2) are present: each frame re-enters its function with itself as the continuation.
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Both methods take an argument and a Continuation and return Object, the shape a suspend function
 * has when called with an explicit continuation: either its result or the suspension marker.
 */
public interface SuspendOwner {
    Object resume(Object argument, Continuation continuation);

    Object run(Object argument, Continuation continuation);
}
