// The owner of the suspend function whose resumption frame is SuspendContinuation4.
package app.core;

import kotlin.coroutines.Continuation;

public interface SuspendSource {
    /**
     * Takes only the continuation, so this suspend function has no other argument.
     */
    Object resume(Continuation continuation);
}
