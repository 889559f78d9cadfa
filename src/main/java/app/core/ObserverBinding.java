/*
 * Continuation that passes each resume result to the iy observer's h method and reports the
 * context given at construction. d() returns the observer as its cc0.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ObserverBinding implements Continuation, cc0 {
    public final iy observer;
    public final CoroutineContext source;

    public ObserverBinding(iy observer, CoroutineContext source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public final cc0 d() {
        return this.observer;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.source;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.observer.h(obj);
    }
}
