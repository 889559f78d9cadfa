// Stand-in for kotlinx.coroutines' MutexImpl as its waiters see it: the owner field and unlock; a real kotlinx Mutex does the locking.
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class MutexBackend implements tb2 {
    public static final AtomicReferenceFieldUpdater<MutexBackend, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MutexBackend.class, Object.class, "owner");
    public volatile Object owner;
    public final Mutex mutex = MutexKt.Mutex(false);

    /** Unlocks; a null owner unlocks whoever holds the lock. */
    public void release(Object owner) {
        mutex.unlock(owner);
    }

    @Override
    public void b(Object owner) {
        release(owner);
    }
}
