// Stand-in for the Compose runtime's lambda that makes a read-only snapshot with the given read observer.
package app.core;

public final class ReadObserverBlock implements UnaryFunction {
    private final UnaryFunction readObserver;

    public ReadObserverBlock(int kind, UnaryFunction readObserver) {
        this.readObserver = readObserver;
    }

    @Override
    public Object invoke(Object invalid) {
        return new ReadOnlyStateSnapshot(SnapshotRegistry.nextId(), (SnapshotIdSet) invalid, readObserver);
    }
}
