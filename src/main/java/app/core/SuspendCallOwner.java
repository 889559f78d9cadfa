// The owner of the suspend function whose resumption frame is ResumableContinuation (the frame named it SuspendingCall, which is another frame's name).
package app.core;

import kotlin.coroutines.Continuation;

public interface SuspendCallOwner {
    /**
     * As a suspend function called with an explicit Continuation, call returns either its result
     * or the suspension marker.
     */
    Object call(Object argument, Continuation continuation);
}
