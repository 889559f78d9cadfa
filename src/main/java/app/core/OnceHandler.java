/*
 * Job node that runs its handler at most once, even when handle is called repeatedly or from
 * several threads, by atomically moving a flag from 0 to 1 before invoking it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.functions.Function1;

public final class OnceHandler extends JobNode {

    public final Function1 handler;

    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER;

    static {
        // The field name string must match the volatile int field exactly, or creating the updater
        // fails at class load.
        INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceHandler.class, "_invoked$volatile");
    }

    private volatile int _invoked$volatile = 0;

    public OnceHandler(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void handle(Throwable cause) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);
        }
    }

    @Override
    public boolean handlesCancelling() {
        return true;
    }

}
