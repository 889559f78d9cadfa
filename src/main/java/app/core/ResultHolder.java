// The owner of the suspend function whose resumption frame is SuspendCallState.
package app.core;

import kotlin.coroutines.Continuation;

public interface ResultHolder {
    /**
     * The continuation is the caller's own, resumed with the result if the call suspends.
     */
    Object call(Object first, Object second, Continuation continuation);
}
