// Stand-in for the Compose runtime Snapshot under the name StateSnapshot; this runtime keeps one version of every state.
package app.core;

public abstract class StateSnapshot {
    public final long id;
    public final SnapshotIdSet invalid;
    public final UnaryFunction readObserver;
    public boolean disposed;

    protected StateSnapshot(long id, SnapshotIdSet invalid, UnaryFunction readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }

    public void dispose() {
        synchronized (SnapshotRegistry.lock) {
            closeLocked();
        }
    }

    public void closeLocked() {
        // Only sets disposed; Compose's closeLocked instead clears the id from the open snapshots.
        disposed = true;
    }

    public StateSnapshot takeNestedSnapshot(UnaryFunction readObserver) {
        return (ReadOnlyStateSnapshot) SnapshotRegistry.advance(new SnapshotBlock(1, new ReadObserverBlock(2, readObserver)));
    }
}
