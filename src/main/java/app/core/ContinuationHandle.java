/*
 * Wraps a SubscriberChain and a MutexBackend. Most calls forward straight to the chain, while
 * resume and suspend also clear the mutex's owner slot. resume dispatches Unit into the chain's
 * slot with a cancellation handler built around the mutex instead of the one passed in. suspend
 * clears the owner only when the chain returns a non-null Disposable.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContinuationHandle implements Observer, EventListener {
    public final MutexBackend mutex;
    public final SubscriberChain chain;

    public ContinuationHandle(MutexBackend mutexBackend, SubscriberChain subscriberChain) {
        this.mutex = mutexBackend;
        this.chain = subscriberChain;
    }

    @Override
    public final void cancel(Object key) {
        this.chain.cancel(key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return this.chain.context;
    }

    @Override
    public final void onEvent(EventPayload payload, int index) {
        this.chain.onEvent(payload, index);
    }

    @Override
    public final void resume(Object value, Function3 onCancellation) {
        // The owner slot is reset before dispatch, so the reset is already visible when the
        // resumed code runs.
        MutexBackend.ownerUpdater.set(this.mutex, null);
        FunctionAdapter functionAdapter = new FunctionAdapter(7, this.mutex);
        SubscriberChain subscriberChain = this.chain;
        subscriberChain.dispatch(Unit.INSTANCE, subscriberChain.slot, new SettingsSectionContent(0, functionAdapter));
    }

    @Override
    public final Disposable suspend(Object obj, Function3 onCancellation) {
        Unit unit = (Unit) obj;
        // The value is cast to Unit, so any other type fails with ClassCastException. The handler
        // given to the chain carries both the mutex and this handle.
        Disposable suspend = this.chain.suspend(unit, new SettingsSectionContent(this.mutex, this));
        if (suspend != null) {
            MutexBackend.ownerUpdater.set(this.mutex, null);
        }
        return suspend;
    }

    @Override
    public final void resumeWith(Object result) {
        this.chain.resumeWith(result);
    }

    @Override
    public final boolean shouldRetry(Throwable cause) {
        return this.chain.shouldRetry(cause);
    }
}
