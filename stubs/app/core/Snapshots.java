// Stand-in for the Compose runtime snapshot functions over one global version: reads are tracked, writes notify readers.
package app.core;

public final class Snapshots {
    public static final Object lock = new Object();

    private Snapshots() {
    }

    public static GlobalSnapshot current() {
        return GlobalSnapshot.INSTANCE;
    }

    /** The record to read, recording the read by a running composition. */
    public static StateRecord readable(StateRecord record, StateObject state) {
        if (state instanceof AbstractStateObject) {
            ((AbstractStateObject) state).onRead();
        }
        return record;
    }

    public static StateRecord currentRecord(StateRecord record) {
        return record;
    }

    public static StateRecord overwritableRecord(StateRecord first, StateObject state, GlobalSnapshot snapshot, StateRecord record) {
        return record;
    }

    /** Tells the compositions that read the state that it changed. */
    public static void notifyWrite(GlobalSnapshot snapshot, StateObject state) {
        if (state instanceof AbstractStateObject) {
            ((AbstractStateObject) state).onWrite();
        }
    }
}
