/*
 * Wraps a Throwable together with a handled flag. The flag is kept as an int in a volatile field
 * so that handledUpdater can change it atomically; the constructor stores 1 for handled and 0
 * otherwise.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionHolder {
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder.class, "_handled$volatile");
    public final Throwable cause;

    private volatile int _handled$volatile;

    public ExceptionHolder(Throwable e, boolean handled) {
        this.cause = e;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
