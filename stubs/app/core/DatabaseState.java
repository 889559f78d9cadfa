package app.core;

// Stand-in for Room's InvalidationTracker: tells observers when the tables they watch change.

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class DatabaseState extends oi1 {
    public final BaseDatabase database;
    public final Runnable startCallback = () -> { };
    public final Runnable endCallback = () -> { };
    /** The observer wrappers by observer and their lock; this stand-in's observers live in the core tracker, so it stays empty. */
    public final Map observers = new LinkedHashMap();
    public final ReentrantLock lock = new ReentrantLock();

    public DatabaseState(BaseDatabase database, Map shadowTables, Map viewTables, String... tables) {
        // shadowTables and viewTables are not kept, while Room's InvalidationTracker uses them to
        // map a shadow table or view to the tables behind it.
        this.database = database;
        this.a = database;
        this.b = new vx3(database, tables);
    }

    public vx3 getCore() {
        return b;
    }

    public void addObserver(String[] tables, Runnable onChange) {
        b.addObserver(tables, onChange);
    }

    public void removeObserver(Runnable onChange) {
        b.removeObserver(onChange);
    }

    /** Installs the change triggers, before a write. */
    public void sync() {
        b.sync(database.connection());
    }

    /** Notifies the observers of the tables changed since the last refresh, after a write. */
    public void refresh() {
        b.refreshAsync(startCallback, endCallback);
    }
}
