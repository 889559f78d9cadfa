package app.core;

// Stand-in for the renamed androidx.sqlite statement, as the DAO queries name it; every connection hands out this type.

import android.database.sqlite.SQLiteDatabase;

public class DbStatement extends SqlStatement {
    public DbStatement(SQLiteDatabase database, String sql) {
        super(database, sql);
    }
}
