package app.core;

// Stand-in for the Android driver's statement that returns rows (PRAGMA, SELECT, WITH), as SqlStatementFactory makes it.

import android.database.sqlite.SQLiteDatabase;

public final class SelectStatement extends SqlStatement {
    /** The driver's binding arrays, which SqlStatementFactory sets empty; the base statement keeps the binds it runs. */
    public int[] bindingTypes;
    public long[] longBindings;
    public double[] doubleBindings;
    public String[] stringBindings;
    public byte[][] blobBindings;

    public SelectStatement(SQLiteDatabase database, String sql) {
        super(database, sql);
    }
}
