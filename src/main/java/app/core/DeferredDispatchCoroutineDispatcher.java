/*
 * Wraps another dispatcher and sends each dispatch call (i0, j0, k0, l0) through
 * resolveDispatcher. That method reads the atomic field l on every call. The constructor sets l to
 * 1, so calls go to Dispatchers2.b until l holds some other value, and only then do they reach the
 * wrapped delegate.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DeferredDispatchCoroutineDispatcher extends tb0 {

    /**
     * newUpdater throws when the class loads if l is renamed or stops being a volatile int.
     */
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatchCoroutineDispatcher.class, "l");
    public final tb0 delegate;
    // Looked up by name through stateUpdater.
    public volatile int l;

    public DeferredDispatchCoroutineDispatcher(tb0 delegate) {
        this.delegate = delegate;
        l = 1;
    }

    @Override
    public final void i0(CoroutineContext context, Runnable runnable) {
        resolveDispatcher().i0(context, runnable);
    }

    @Override
    public final void j0(CoroutineContext context, Runnable runnable) {
        resolveDispatcher().j0(context, runnable);
    }

    @Override
    public final boolean k0(CoroutineContext context) {
        return resolveDispatcher().k0(context);
    }

    @Override
    public final tb0 l0(int i) {
        return resolveDispatcher().l0(i);
    }

    // While the state is still 1, work goes to Dispatchers2.b instead of the delegate.
    public final tb0 resolveDispatcher() {
        // The choice is never cached, so any call that starts after l changes goes to the
        // delegate.
        return stateUpdater.get(this) == 1 ? Dispatchers2.b : this.delegate;
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }
}
