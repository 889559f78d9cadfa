package app.core;

// Stand-in for androidx.sqlite's connection (renamed Room driver), over one android.database.sqlite database.

import android.database.sqlite.SQLiteDatabase;

public class SQLiteConnection implements AutoCloseable {
    public final SQLiteDatabase db;

    public SQLiteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public DbStatement prepare(String sql) {
        return new DbStatement(db, sql);
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    /** The open helper owns the database, so closing a connection leaves it open. */
    @Override
    public void close() {
    }
}
