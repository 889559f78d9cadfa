// Stand-in for the Compose runtime StateObjectImpl: a state object that knows which compositions read it.
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class AbstractStateObject implements StateObject {
    private final LinkedHashSet<HostComposition> readers = new LinkedHashSet<>();

    /** Records a read by the composition whose pass is running, if any. */
    final synchronized void onRead() {
        Snapshot.read(this);
        HostComposition composition = HostComposition.current;
        if (composition != null) {
            readers.add(composition);
        }
    }

    /** Asks every composition that read this state for a new pass. */
    final void onWrite() {
        Snapshot.applied(this);
        ArrayList<HostComposition> toInvalidate;
        synchronized (this) {
            toInvalidate = new ArrayList<>(readers);
            readers.clear();
        }
        for (HostComposition composition : toInvalidate) {
            composition.invalidate();
        }
    }
}
