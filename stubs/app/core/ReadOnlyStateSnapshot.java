// Stand-in for the Compose runtime ReadonlySnapshot under the name ReadOnlyStateSnapshot.
package app.core;

public final class ReadOnlyStateSnapshot extends StateSnapshot {
    public ReadOnlyStateSnapshot(long id, SnapshotIdSet invalid, UnaryFunction readObserver) {
        super(id, invalid, readObserver);
    }
}
