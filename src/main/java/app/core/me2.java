// The owner of the suspend function (two packed offsets) whose resumption frame is StateMachineContinuation.
package app.core;

import kotlin.coroutines.Continuation;

public interface me2 {
    Object H(long first, long second, Continuation continuation);
}
