// Stands in for Compose foundation's MutatorMutex as DefaultScrollableState holds it: one scroll runs at a time.
package app.core;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ScrollMutex {
    /**
     * A plain Mutex makes a new scroll wait, whereas MutatorMutex cancels a running one of lower
     * or equal priority.
     */
    public final Mutex mutex = MutexKt.Mutex(false);
}
