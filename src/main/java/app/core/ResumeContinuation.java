package app.core;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends na0 {
    public final SuspendBlock delegate;
    public Object result;
    public int state;

    public ResumeContinuation(SuspendBlock suspendBlock, Continuation callback) {
        super(callback);
        this.delegate = suspendBlock;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.run((Object) null, this);
    }
}
