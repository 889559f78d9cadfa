/*
 * Pairs an owner with its change observer, a dirty flag, a lock object and a pending node list
 * that starts with room for 16 nodes.
 */
package app.core;

public final class ObserverRecord {
    public final Owner owner;
    public final ChangeObserver listener;
    public boolean dirty;

    public final Object lock;
    public final NodeList pending;

    public ObserverRecord(Owner owner, ChangeObserver observer) {
        this.owner = owner;
        this.listener = observer;
        this.lock = new Object();
        this.pending = new NodeList(new Node[16]);
    }
}
