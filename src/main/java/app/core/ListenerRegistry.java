package app.core;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class ListenerRegistry {

    public final HashSet listeners = new HashSet();

    public final void notifyListeners() {

        // The main looper's thread is looked up once and kept in a shared static.
        if (SeriesComposables.sharedThread == null) {
            SeriesComposables.sharedThread = Looper.getMainLooper().getThread();
        }

        // Calls from any other thread throw IllegalStateException before the listeners are
        // touched.
        if (Thread.currentThread() != SeriesComposables.sharedThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        Iterator iterator = listeners.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }

    }

    public final void register(Object listener) {
        listeners.add(listener);
    }
}
