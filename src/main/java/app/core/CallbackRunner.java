/*
 * Wraps a one-argument function and, when invoked, calls it with null and returns Unit. Each of
 * the four kind branches performs the same call, so kind does not change what runs.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackRunner implements Action2 {
    public final Function1 action;
    public final int kind;

    /**
     * The kind is stored but has no effect on behaviour, since every switch branch is the same.
     */
    public CallbackRunner(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.action.invoke(null);
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke(null);
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke(null);
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke(null);
                return Unit.INSTANCE;
            }
        }
    }
}
