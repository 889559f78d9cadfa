// Stand-in for the Compose runtime's global snapshot registry: hands out snapshot ids; with one version there is nothing to advance.
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class SnapshotRegistry {
    public static final Object lock = Snapshots.lock;
    private static final AtomicLong nextId = new AtomicLong(2);

    private SnapshotRegistry() {
    }

    static long nextId() {
        return nextId.getAndIncrement();
    }

    public static void advanceGlobal() {
    }

    /** Makes a new snapshot with the given block, which takes the invalid set. */
    public static Object advance(SnapshotBlock block) {
        return block.invoke(new SnapshotIdSet());
    }
}
