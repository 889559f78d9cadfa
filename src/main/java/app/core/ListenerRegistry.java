/*
 * Keeps listeners in a set and notifies them only on the main thread, caching that thread in a
 * shared static field on first use.
 */
package app.core;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class ListenerRegistry {

    public final HashSet listeners = new HashSet();

    public final void notifyListeners() {

        if (SeriesComposables.sharedThread == null) {
            SeriesComposables.sharedThread = Looper.getMainLooper().getThread();
        }

        if (Thread.currentThread() != SeriesComposables.sharedThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        // Each registered object must be a ListenerAdapter, since each is cast before its
        // listener's onChanged runs; HashSet iteration order is not fixed.
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((ListenerAdapter) iterator.next()).listener.onChanged();
        }

    }

    public final void register(Object listener) {
        // Adding an object already present leaves the set unchanged.
        listeners.add(listener);
    }
}
