/*
 * Global snapshot that cannot be applied directly or activated as a nested snapshot. Nested
 * snapshots come from SnapshotRegistry.advance with blocks built from the given observers.
 * Disposal closes it while holding the registry lock.
 */
package app.core;

public final class SnapshotSession extends MutableStateSnapshot {

	@Override
	public final void notifyObjectsInitialized()                 { SnapshotRegistry.advanceGlobal(); }


	@Override
	public final MutableStateSnapshot takeNestedMutableSnapshot(UnaryFunction r, UnaryFunction w) {
		ObserverMerge block = new ObserverMerge(r, w, 0);
		// The block pairs the read and write observers, and the advanced result is cast to a
		// mutable snapshot.
		return (MutableStateSnapshot) SnapshotRegistry.advance(new SnapshotBlock(1, block));
	}
	@Override
	public final void nestedDeactivated() {
		SnapshotErrors.unsupported();
		throw null;
	}

	@Override
	public final ApplyResult apply() {
		throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
	}
	@Override
	public final void dispose()                              { synchronized (SnapshotRegistry.lock) { closeLocked(); } }
	@Override
	public final StateSnapshot takeNestedSnapshot(UnaryFunction block) {
		// The read-only variant takes only a read observer and casts the result to
		// ReadOnlyStateSnapshot.
		ReadObserverBlock readonlyBlock = new ReadObserverBlock(2, block);
		return (ReadOnlyStateSnapshot) SnapshotRegistry.advance(new SnapshotBlock(1, readonlyBlock));
	}


	@Override
	public final void nestedActivated() {
		SnapshotErrors.unsupported();
		throw null;
	}

	public SnapshotSession(long id, SnapshotIdSet invalid, UnaryFunction readObserver, UnaryFunction writeObserver) { super(id, invalid, readObserver, writeObserver); }

}
