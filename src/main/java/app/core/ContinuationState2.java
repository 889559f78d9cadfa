/*
 * Keeps the state of a suspended SuspendingOperation.run between resumptions: the resumed result,
 * the label and values saved across a suspension point. invokeSuspend re-enters run with this
 * object.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class ContinuationState2 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector marker;
    public Serializable savedSerializable;
    public int savedIndex;
    public final SuspendingOperation operation;

    public ContinuationState2(SuspendingOperation operation, Continuation coroutineCallback) {
        super(coroutineCallback);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering run and leaves the low bits unchanged.
        this.label |= 0x80000000;
        return this.operation.run(null, this);
    }
}
