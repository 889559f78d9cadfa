package app.core;

// Stand-in for Room's connection manager: opens the database file through SQLiteOpenHelper and runs the open delegate.

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ConnectionManager {
    public final DatabaseConfig config;
    public final RoomOpenDelegate openDelegate;
    private final SQLiteOpenHelper helper;
    private Connection connection;

    public ConnectionManager(DatabaseConfig config, RoomOpenDelegate openDelegate) {
        this.config = config;
        this.openDelegate = openDelegate;
        this.helper = new SQLiteOpenHelper(config.context, config.name, null, openDelegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                Connection created = new Connection(db);
                openDelegate.a(created);
                validate(created);
                openDelegate.r(created);
            }

            /**
             * No migration SQL exists for the older versions, so the database is rebuilt: the
             * tables are dropped and made again at the current version, on upgrade and downgrade.
             */
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                rebuild(new Connection(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                rebuild(new Connection(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                Connection opened = new Connection(db);
                checkIdentity(opened);
                openDelegate.s(opened);
            }
        };
        helper.setWriteAheadLoggingEnabled(config.journalMode == JournalMode.WRITE_AHEAD_LOGGING);
    }

    public SQLiteOpenHelper openHelper() {
        return helper;
    }

    public synchronized Connection connection() {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (connection == null || connection.db != db) {
            connection = new Connection(db);
        }
        return connection;
    }

    public synchronized boolean isOpen() {
        return connection != null && connection.db.isOpen();
    }

    public synchronized void close() {
        helper.close();
        connection = null;
    }

    private void rebuild(Connection db, int oldVersion, int newVersion) {
        // An upgrade always drops and recreates the tables, and only a downgrade checks the flag.
        // Room throws on either when no migration is found, unless destructive migration is
        // allowed for that case.
        if (oldVersion > newVersion && !config.allowDestructiveMigrationOnDowngrade) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        openDelegate.u(db);
        openDelegate.c(db);
        openDelegate.a(db);
        validate(db);
        openDelegate.t(db);
    }

    private void validate(Connection db) {
        k50 result = openDelegate.v(db);
        if (!result.isValid) {
            throw new IllegalStateException("The database schema does not match the app's: " + result.message);
        }
    }

    /**
     * The identity hash in room_master_table must be the delegate's, or the schema changed without a
     * new version. A file without that table is validated and then stamped.
     */
    private void checkIdentity(Connection db) {
        String stored = null;
        boolean hasMaster;
        Cursor master = db.db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'", null);
        try {
            hasMaster = master.moveToFirst();
        } finally {
            master.close();
        }
        if (hasMaster) {
            Cursor hash = db.db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null);
            try {
                if (hash.moveToFirst()) {
                    stored = hash.getString(0);
                }
            } finally {
                hash.close();
            }
            if (!openDelegate.identityHash.equals(stored) && !openDelegate.legacyIdentityHash.equals(stored)) {
                throw new IllegalStateException("The database's identity hash " + stored + " is not the expected "
                        + openDelegate.identityHash + ": its schema changed without a new version number.");
            }
            return;
        }
        validate(db);
        openDelegate.t(db);
        db.db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{openDelegate.identityHash});
    }
}
