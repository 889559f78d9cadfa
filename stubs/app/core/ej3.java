// Stand-in for the Compose runtime snapshot globals under the holder ej3: the lock, the apply observers, advanceGlobalSnapshot.
package app.core;

import java.util.Collections;
import java.util.List;

public final class ej3 {
    public static final Object b = Snapshots.lock;
    /** The apply observers; each is called with the set of changed states after a write. */
    public static volatile List h = Collections.emptyList();

    private ej3() {
    }

    /** advanceGlobalSnapshot: writes reach the one version at once and are notified then, so nothing is pending. */
    public static void a() {
    }
}
