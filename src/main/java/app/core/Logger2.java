/*
 * Answers whether the native check passed. The answer is computed on the first ask and reused for
 * the life of the instance.
 */
package app.core;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The integrity guard: whether the app's native check passed, worked out once (DispatchTask kind
 * 24) and false whenever the native check is unavailable.
 */
public final class Logger2 {
    public final Context context;
    private final Lazy verified;

    public Logger2(Context context) {
        this.context = context;
        // LazyKt.lazy defaults to synchronized mode, so concurrent first calls run the check only
        // once.
        this.verified = LazyKt.lazy(new DispatchTask(24, this));
    }

    public boolean isIntact() {
        return (Boolean) verified.getValue();
    }

    /**
     * Same answer as isIntact: both read the one cached value.
     */
    public boolean isTrusted() {
        return isIntact();
    }
}
