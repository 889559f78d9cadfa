package app.core;

// Stand-in for the renamed androidx.sqlite connection, as the category queries name it.

import android.database.sqlite.SQLiteDatabase;

public class DbConnection extends h63 {
    public DbConnection(SQLiteDatabase db) {
        super(db);
    }
}
