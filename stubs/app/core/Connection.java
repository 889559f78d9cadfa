package app.core;

// Stand-in for the renamed androidx.sqlite connection; the database hands out this type.

import android.database.sqlite.SQLiteDatabase;

public class Connection extends DbConnection {
    public Connection(SQLiteDatabase db) {
        super(db);
    }
}
