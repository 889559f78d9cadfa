// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name xp3 (m in place of create, q in place of invokeSuspend).
package app.core;

import kotlin.coroutines.Continuation;

public abstract class xp3 extends SuspendLambda {
    public xp3(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return m(value, completion);
    }

    public Continuation m(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }

    public Object q(Object result) {
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
