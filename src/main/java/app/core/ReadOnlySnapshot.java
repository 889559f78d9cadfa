/*
 * Snapshot that can be read but not written: it exposes a read observer, has no write observer,
 * and any write throws. It keeps the id and invalid set it was created with and a parent snapshot,
 * which the constructor validates and dispose applies. Nested snapshots share the same id, invalid
 * set and parent, merging the new read observer with this one.
 */
package app.core;

public final class ReadOnlySnapshot extends BaseSnapshot {
    public final UnaryFunction readObserver;

    public final BaseSnapshot parent;

    public ReadOnlySnapshot(long id, InvalidSet invalidSet, UnaryFunction function1, BaseSnapshot snapshot) {
        super(id, invalidSet);
        this.readObserver = function1;
        this.parent = snapshot;
        snapshot.validate();
    }

    @Override
    public final UnaryFunction getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final UnaryFunction getWriteObserver() {
        return null;
    }

    @Override
    public final void dispose() {
        BaseSnapshot snapshot = this.parent;
        // A second dispose call returns before touching the parent.
        if (this.disposed) {
            return;
        }
        // When the parent's id differs from this snapshot's, this snapshot is abandoned before the
        // parent is applied.
        if (this.id != snapshot.getId()) {
            abandon();
        }
        snapshot.apply();
        this.disposed = true;
        // Pinning is released under the global Snapshots lock, after disposed is set.
        synchronized (Snapshots.lock) {
            releasePinning();
        }
    }

    @Override
    public final void markReadOnly() {
    }

    @Override
    public final void validate() {
        // Never returns normally: either throwUnsupported throws, or the throw null that follows
        // raises NullPointerException; apply behaves the same way.
        Errors.throwUnsupported();
        throw null;
    }

    @Override
    public final void apply() {
        Errors.throwUnsupported();
        throw null;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void write(TrackedState state) {
        ObserverHolder observerHolder = Snapshots.globalWriteObserver;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(UnaryFunction function1) {
        // The nested snapshot receives the merged observer, so reads seen by it reach both the new
        // function and this snapshot's observer.
        return new ReadOnlySnapshot(this.id, this.invalidSet, Snapshots.mergeReadObservers(function1, this.readObserver, true), this.parent);
    }
}
