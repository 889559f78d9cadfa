// Stand-in for the Compose runtime Snapshot under the type name one caller gives it (see Snapshot).
package app.core;

import kotlin.jvm.functions.Function1;

public interface SnapshotState {
    /** What the snapshot reports state reads to; null when reads are not observed. */
    Function1 getReadObserver();
}
