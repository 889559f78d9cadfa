/*
 * A continuation frame for re-entering a suspend function. invokeSuspend stores the incoming
 * result, sets the top bit of flags and calls the function again with this frame. The saved fields
 * hold state between resumptions.
 */
package app.core;

import java.io.Serializable;

public final class SuspendInvocation extends ContinuationFrame {
    public final TriFunction function;
    public int flags;
    public Object result;
    public int savedLabel;
    public Object savedResult;
    public Serializable savedValue;

    public SuspendInvocation(TriFunction function, ContinuationFrame continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit in flags while keeping the other bits.
        this.flags |= Integer.MIN_VALUE;
        return this.function.invoke(null, null, this);
    }
}
