// Stand-in for the Compose runtime snapshot functions over one global version: reads are tracked, writes notify readers.
package app.core;

public final class Snapshots {
    public static final Object lock = new Object();
    public static final ObserverHolder globalWriteObserver = new ObserverHolder();

    private Snapshots() {
    }

    public static GlobalSnapshot current() {
        return GlobalSnapshot.INSTANCE;
    }

    /** The record to read, recording the read by a running composition. */
    public static StateRecord readable(StateRecord record, StateObject state) {
        // Takes the record as given instead of seeking the newest record valid in the current
        // snapshot.
        if (state instanceof AbstractStateObject) {
            ((AbstractStateObject) state).onRead();
        }
        return record;
    }

    public static StateRecord currentRecord(StateRecord record) {
        return record;
    }

    public static StateRecord overwritableRecord(StateRecord first, StateObject state, GlobalSnapshot snapshot, StateRecord record) {
        // Hands back the record passed in, where Compose makes or reuses a record writable in the
        // snapshot, so every write lands on that one record.
        return record;
    }

    /** Tells the compositions that read the state that it changed. */
    public static void notifyWrite(GlobalSnapshot snapshot, StateObject state) {
        if (state instanceof AbstractStateObject) {
            ((AbstractStateObject) state).onWrite();
        }
    }

    /** One read observer that calls both given ones. */
    public static UnaryFunction mergeReadObservers(UnaryFunction first, UnaryFunction second, boolean merge) {
        if (first == null || !merge) {
            return first == null ? second : first;
        }
        if (second == null || second == first) {
            return first;
        }
        return new UnaryFunction() {
            @Override
            public Object invoke(Object state) {
                first.invoke(state);
                return second.invoke(state);
            }
        };
    }
}
