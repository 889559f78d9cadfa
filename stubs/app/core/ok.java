package app.core;

// Stand-in for Room's observed-table sync state: whether the change triggers must be installed again.

import java.util.concurrent.locks.ReentrantLock;

public final class ok {
    /** True after the change log was made anew on open, until the triggers are installed. */
    public boolean i;
    public final Object j = new ReentrantLock();
}
