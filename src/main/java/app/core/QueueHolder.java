/*
 * Groups a client, a store handle and a listener with two task queues, one for pending work and
 * one for retries, plus a public dirty flag.
 */
package app.core;

import java.util.ArrayList;

public final class QueueHolder {

    public boolean dirty;
    public final DispatchingContinuation client;
    public final StoreHandle store;
    public final PropertyReferenceAdapter listener;
    /**
     * Each holder creates its own queues, so two holders never share queue instances.
     */
    public final TaskQueue pendingQueue;
    public final TaskQueue retryQueue;

    public QueueHolder(DispatchingContinuation client, StoreHandle store, QueueConfig config, PropertyReferenceAdapter listener) {
        this.client = client;
        this.store = store;
        this.listener = listener;
        int size = Limits.size;
        this.pendingQueue = new TaskQueue();
        this.retryQueue = new TaskQueue();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }
}
