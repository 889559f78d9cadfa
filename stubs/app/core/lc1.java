// Stand-in for the worker whose suspending step the frame R8 merged into CoroutineLauncher resumes (lc1.d): the
// worker runs its own step.
package app.core;

import kotlin.coroutines.Continuation;

public abstract class lc1 {
    public abstract Object d(Object argument, Continuation continuation);

    public static Object d(lc1 worker, Object argument, Continuation continuation) {
        return worker.d(argument, continuation);
    }
}
