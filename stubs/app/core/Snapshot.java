// Stand-in for the Compose runtime Snapshot: a scope whose state reads are observed; apply observers hear of every write.
package app.core;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DisposableHandle;

public class Snapshot implements SnapshotState {
    private static final ThreadLocal<Snapshot> current = new ThreadLocal<>();
    private static final Snapshot GLOBAL = new Snapshot(null);

    private final Function1 readObserver;
    private boolean disposed;

    protected Snapshot(Function1 readObserver) {
        this.readObserver = readObserver;
    }

    /** A snapshot whose enter() reports every state read to the observer. */
    public static Snapshot takeSnapshot(Function1 readObserver) {
        // This snapshot reads live state rather than a frozen copy as Compose's takeSnapshot
        // gives; only the read observer sets it apart.
        return new Snapshot(readObserver);
    }

    /** The observer is called with the set of changed states after each write; dispose() removes it. */
    public static DisposableHandle registerApplyObserver(Function2<? super java.util.Set<? extends Object>, ? super Snapshot, kotlin.Unit> observer) {
        synchronized (ej3.b) {
            java.util.ArrayList<Object> observers = new java.util.ArrayList<>(ej3.h);
            observers.add(observer);
            ej3.h = observers;
        }
        return () -> {
            synchronized (ej3.b) {
                java.util.ArrayList<Object> observers = new java.util.ArrayList<>(ej3.h);
                observers.remove(observer);
                ej3.h = observers;
            }
        };
    }

    public <T> T enter(Function0<? extends T> block) {
        Snapshot previous = current.get();
        current.set(this);
        try {
            return block.invoke();
        } finally {
            current.set(previous);
        }
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    /** The snapshot this thread is in, or null outside any. */
    static Snapshot currentOrNull() {
        return current.get();
    }

    /** withoutReadObservation's start: this thread enters a snapshot that observes no reads; returns it. */
    static Snapshot enterNonObservable() {
        Snapshot entered = new Snapshot(null);
        current.set(entered);
        return entered;
    }

    /** withoutReadObservation's end: the thread is back in the snapshot it was in before. */
    static void restore(SnapshotState previous) {
        current.set((Snapshot) previous);
    }

    public void dispose() {
        disposed = true;
    }

    public long global() {
        // Every snapshot answers 1 here, where Compose gives each snapshot its own id.
        return 1L;
    }

    public int id() {
        return 1;
    }

    static void read(Object state) {
        Snapshot snapshot = current.get();
        if (snapshot != null && !snapshot.disposed && snapshot.readObserver != null) {
            snapshot.readObserver.invoke(state);
        }
    }

    static void applied(Object state) {
        for (Object observer : ej3.h) {
            // Each write is sent on its own as a one-element set with the global snapshot, not
            // gathered with other changes as Compose does when a snapshot is applied.
            ComposerImpl.call(observer, Collections.singleton(state), GLOBAL);
        }
    }
}
