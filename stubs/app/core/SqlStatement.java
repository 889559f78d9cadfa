package app.core;

// Stand-in for the renamed androidx.sqlite statement, as ComposeHelpers names it.

import android.database.sqlite.SQLiteDatabase;

public class SqlStatement extends j63 {
    public SqlStatement(SQLiteDatabase database, String sql) {
        super(database, sql);
    }
}
