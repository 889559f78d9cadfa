// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed name na0 (q in place of invokeSuspend).
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class na0 extends ContinuationImpl {
    public na0(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }

    public Object q(Object result) {
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
