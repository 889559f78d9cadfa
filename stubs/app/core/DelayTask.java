// Stand-in for the suspend lambda DispatchFunction2 kind 7 launches with a float, a ScrollTarget and a ScrollController;
// what it does with them is unknowable from its callers, so it finishes at once.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DelayTask implements Function2 {
    public DelayTask(float value, ScrollTarget target, ScrollController controller, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
