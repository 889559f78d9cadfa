// Stand-in for the Compose UI GlobalSnapshotManager's started flag.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalSnapshotFlag {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private GlobalSnapshotFlag() {
    }
}
