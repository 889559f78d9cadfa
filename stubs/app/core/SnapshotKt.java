// Stand-in for the Compose runtime snapshot functions under the holder SnapshotKt: its lock and the readable record.
package app.core;

public final class SnapshotKt {
    public static final Object sync = Snapshots.lock;

    private SnapshotKt() {
    }

    public static StateRecord readable(StateRecord record, Snapshot snapshot) {
        // Returns the record as given and reports no read, unlike Compose's readable.
        return record;
    }
}
