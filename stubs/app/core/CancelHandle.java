// Stand-in for kotlinx.coroutines' CancelFutureOnCancel (R8 gave it a kind): a cancelled continuation cancels its
// scheduled future.
package app.core;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandle implements Function1 {
    public final int kind;
    public final Future future;

    public CancelHandle(int kind, Future future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public Object invoke(Object cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
