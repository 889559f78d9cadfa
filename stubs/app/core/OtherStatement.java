package app.core;

// Stand-in for the Android driver's statement that returns no rows, as SqlStatementFactory makes it.

import android.database.sqlite.SQLiteDatabase;

public final class OtherStatement extends SqlStatement {
    public OtherStatement(SQLiteDatabase database, String sql) {
        super(database, sql);
    }
}
