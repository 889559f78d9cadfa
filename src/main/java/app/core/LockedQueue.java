/*
 * Holds a pending list, a lock object and a closed flag; the constructor creates only the list and
 * the lock.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class LockedQueue {

	public final ArrayList pending;
	public final Object lock;
	public boolean _closed;

	public LockedQueue(Executor executor, final CompletionCallback onCompletion) {
		this.lock    = new Object();
		this.pending = new ArrayList();
	}

}
