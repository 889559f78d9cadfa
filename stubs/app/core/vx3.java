package app.core;

// Stand-in for Room's trigger-based invalidation tracker: SQLite triggers mark changed tables in a log.

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class vx3 {
    private static final String[] OPERATIONS = {"INSERT", "UPDATE", "DELETE"};
    public final BaseDatabase database;
    public final String[] tables;
    /** The change log and its triggers are TEMP, so they live only as long as the connection. */
    public boolean d = true;
    public final ok h = new ok();
    private final Map<Runnable, Set<Integer>> observers = new ConcurrentHashMap<>();

    public vx3(BaseDatabase database, String[] tables) {
        this.database = database;
        this.tables = tables;
    }

    public void addObserver(String[] names, Runnable onChange) {
        Set<Integer> ids = new HashSet<>();
        for (String name : names) {
            int id = -1;
            for (int i = 0; i < tables.length; i++) {
                if (tables[i].equalsIgnoreCase(name)) {
                    id = i;
                }
            }
            if (id < 0) {
                throw new IllegalArgumentException("There is no table with name " + name);
            }
            ids.add(id);
        }
        // A second add of the same Runnable replaces its table set; Room's addObserver keeps the
        // first registration and ignores the repeat.
        observers.put(onChange, ids);
    }

    public void removeObserver(Runnable onChange) {
        observers.remove(onChange);
    }

    /** Installs the triggers that mark a table in the change log after each insert, update and delete. */
    public void sync(SQLiteConnection connection) {
        ReentrantLock lock = (ReentrantLock) h.j;
        lock.lock();
        try {
            if (!h.i) {
                return;
            }
            String temp = d ? "TEMP " : "";
            // Triggers go on every known table whatever is observed, where Room creates them only
            // for observed tables and drops those no longer observed.
            for (int id = 0; id < tables.length; id++) {
                i62.n(connection, "INSERT OR IGNORE INTO room_table_modification_log VALUES(" + id + ", 0)");
                for (String operation : OPERATIONS) {
                    i62.n(connection, "CREATE " + temp + "TRIGGER IF NOT EXISTS `room_table_modification_trigger_"
                            + tables[id].toLowerCase(Locale.ROOT) + "_" + operation + "` AFTER " + operation + " ON `"
                            + tables[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = "
                            + id + " AND invalidated = 0; END");
                }
            }
            h.i = false;
        } finally {
            lock.unlock();
        }
    }

    /** Reads and clears the changed tables, then tells each observer of one of them. */
    public void refreshAsync(Runnable onStart, Runnable onEnd) {
        onStart.run();
        Set<Integer> changed = new HashSet<>();
        try {
            // Runs on the caller's thread and returns once observers are told; Room queues its
            // refresh on the query executor.
            SQLiteDatabase db = database.connection().db;
            db.beginTransaction();
            try {
                Cursor cursor = db.rawQuery("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", null);
                try {
                    while (cursor.moveToNext()) {
                        changed.add(cursor.getInt(0));
                    }
                } finally {
                    cursor.close();
                }
                if (!changed.isEmpty()) {
                    db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            onEnd.run();
        }
        for (Map.Entry<Runnable, Set<Integer>> observer : observers.entrySet()) {
            for (Integer id : observer.getValue()) {
                if (changed.contains(id)) {
                    observer.getKey().run();
                    break;
                }
            }
        }
    }
}
