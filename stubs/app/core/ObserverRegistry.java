// Stand-in for the Compose runtime's registry of derived-state observers (none are registered here).
package app.core;

public final class ObserverRegistry {
    /**
     * Shared by all threads, while Compose keeps these observers per thread.
     */
    private static final Observers observers = new Observers();

    private ObserverRegistry() {
    }

    public static Observers observers() {
        return observers;
    }

    public static final class Observers {
        public Object[] content = new Object[0];
        public int size;
    }
}
