// Stand-in for the Compose runtime MutableSnapshot: writes go to the one version at once, so applying always succeeds.
package app.core;

public class MutableStateSnapshot extends StateSnapshot {
    public final UnaryFunction writeObserver;

    public MutableStateSnapshot(long id, SnapshotIdSet invalid, UnaryFunction readObserver, UnaryFunction writeObserver) {
        super(id, invalid, readObserver);
        this.writeObserver = writeObserver;
    }

    public void notifyObjectsInitialized() {
    }

    public MutableStateSnapshot takeNestedMutableSnapshot(UnaryFunction readObserver, UnaryFunction writeObserver) {
        return (MutableStateSnapshot) SnapshotRegistry.advance(new SnapshotBlock(1, new ObserverMerge(readObserver, writeObserver, 0)));
    }

    public void nestedActivated() {
    }

    public void nestedDeactivated() {
    }

    public ApplyResult apply() {
        return ApplyResult.SUCCESS;
    }
}
