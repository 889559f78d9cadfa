// Stand-in for the Compose runtime's lambda that makes a mutable snapshot with the given read and write observers.
package app.core;

public final class ObserverMerge implements UnaryFunction {
    private final UnaryFunction readObserver;
    private final UnaryFunction writeObserver;

    public ObserverMerge(UnaryFunction readObserver, UnaryFunction writeObserver, int kind) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public Object invoke(Object invalid) {
        return new MutableStateSnapshot(SnapshotRegistry.nextId(), (SnapshotIdSet) invalid, readObserver, writeObserver);
    }
}
